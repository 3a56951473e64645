/*
 * Sets up the mod's network channel and, when the mod class is constructed, registers the
 * player-variables sync message on it, so that GoodlucksurvivngModVariables can send a player's
 * timer to the client.
 */
package net.mcreator.goodlucksurvivng;

import net.mcreator.goodlucksurvivng.network.GoodlucksurvivngModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("goodlucksurvivng")
public class GoodlucksurvivngMod {
	public static final String MODID = "goodlucksurvivng";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The version sent and both acceptance checks all use "1", so both sides must carry the same
	 * string.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);

	public GoodlucksurvivngMod() {
		PACKET_HANDLER.registerMessage(0, GoodlucksurvivngModVariables.PlayerVariablesSyncMessage.class, GoodlucksurvivngModVariables.PlayerVariablesSyncMessage::buffer,
				GoodlucksurvivngModVariables.PlayerVariablesSyncMessage::new, GoodlucksurvivngModVariables.PlayerVariablesSyncMessage::handler);
	}
}
