// Stand-in for Minetorio's PlayerData: a player's research, its progress in percent.
package com.MT.xxxtrigger50xxx;

import java.util.HashMap;
import java.util.Map;

public class PlayerData {
    public static final Map<String, PlayerData> PLAYERS = new HashMap<>();
    public String currentResearch;
    public final Map<String, Integer> progression = new HashMap<>();

    public static PlayerData getPlayerData(String uuid) { return PLAYERS.get(uuid); }
    public String getCurrentResearch() { return currentResearch; }
    public int getTechProgression(String research) { return progression.getOrDefault(research, 0); }
}
