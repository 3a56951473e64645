// Stand-in for Minecraft's DifficultyInstance, not the real host: the stand-in world has no difficulty.
package net.minecraft.world;

public class DifficultyInstance {
}
