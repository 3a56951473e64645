// Stand-in for Minecraft's Player, not the real host: it keeps and prints the chat messages shown to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private static final EntityType<Player> TYPE = new EntityType<>("player");
	private final String name;
	public final List<String> chat = new ArrayList<>();

	public Player(Level level, String name) {
		super(TYPE, level);
		this.name = name;
	}

	public void m_5661_(TextComponent message, boolean actionBar) {
		chat.add(message.toString());
		System.out.println("[tick " + f_19853_.gameTime + "] " + name + " sees: " + message);
	}
}
