// Stand-in for Forge's Capability, not the real host: one instance per type, compared by identity.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
