/*
 * Gives each Player entity a capability holding a double timer and copies that timer to the
 * client. As an entity is created, onAttachCapabilities attaches a provider to players only; the
 * provider answers PLAYER_VARIABLES_CAPABILITY with its single PlayerVariables and any other
 * capability with empty. syncPlayerVariables on a ServerPlayer sends a PlayerVariablesSyncMessage
 * through the mod's channel. The message's buffer method and decoding constructor carry the timer
 * as one double, and its handler writes it into the client player's capability.
 */
package net.mcreator.goodlucksurvivng.network;

import java.util.function.Supplier;

import net.mcreator.goodlucksurvivng.GoodlucksurvivngMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class GoodlucksurvivngModVariables {
	/**
	 * Providers compare lookups with == against this object, so every caller must pass this
	 * constant.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Other entities get no provider, so their lookup comes back empty.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(GoodlucksurvivngMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Every lookup hands out this same object, so a write through one is seen by all.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public double timer = 0;

		public void syncPlayerVariables(Entity entity) {
			// On any other entity, the client's player included, nothing is sent.
			if (entity instanceof ServerPlayer serverPlayer)
				GoodlucksurvivngMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final double timer;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.timer = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Copies the value when the message is built, so a later change to timer needs another
			// sync.
			this.timer = data.timer;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// Must match the FriendlyByteBuf constructor: one double written here, one read there.
			buffer.writeDouble(message.timer);
		}

		// Runs on the client, where the copy goes to the client's own player.
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			contextSupplier.get().enqueueWork(
					() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.timer = message.timer));
			// Without this the channel treats the message as unknown and warns.
			contextSupplier.get().setPacketHandled(true);
		}
	}
}
