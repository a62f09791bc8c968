// Stand-in for the Bukkit API of a Minecraft server: the sounds that the plug-in plays.
package org.bukkit;

public enum Sound {
	BLOCK_NOTE_BASEDRUM, BLOCK_NOTE_BASS, BLOCK_NOTE_HARP, ENTITY_CAT_HISS, ENTITY_PLAYER_LEVELUP
}
