// Stand-in for Minecraft's MobSpawnType, not the real host.
package net.minecraft.world.entity;

public enum MobSpawnType {
	MOB_SUMMONED
}
