/*
 * Checks each player at the end of every player tick for a flag stored under "d" in the player's
 * persistent data. When the flag is set, it sends the player a chat line, clears the flag and
 * registers a one-shot listener on the Forge event bus. That listener counts server ticks and,
 * after 20 of them, spawns 29 arrows ten blocks above the position captured when the flag was
 * seen, then unregisters itself. Clearing the flag in the same call that schedules the listener
 * means one set flag yields one rain. The position, level and delay live only in the listener's
 * fields and captured variables.
 */
package net.mcreator.goodlucksurvivng.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks arrive in both a START and an END phase, so filtering on END keeps the flag
		// check to one run per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			// The player's current coordinates are passed by value and captured by the scheduled
			// listener, so the arrows fall where the player stood at this moment, not where the
			// player is 20 ticks later.
			execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}

	/**
	 * Entry point for callers that have no event. It forwards null, and the private overload never
	 * reads its event parameter.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Does all the work: it reads and clears the flag, messages the player and schedules the
	 * delayed spawn. x, y and z are effectively final here, which lets the anonymous listener's
	 * run method read them after this method has returned.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no persistent data to read, so nothing is scheduled.
		if (entity == null)
			return;
		// Only a true value under key "d" starts a rain; the same key is set to false at the end
		// of this branch.
		if (entity.getPersistentData().m_128471_("d")) {
			// Only Player entities get the message, and only when the m_5776_ check on the
			// player's level returns false. The rain is scheduled either way.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Calamity stormy outside: arrow rain"), false);
			// Rains arrows above the player once the wait on server ticks has elapsed
			new Object() {
				// Number of END-phase server ticks seen since start registered this listener.
				private int ticks = 0;
				// Delay threshold compared against ticks. It is held as a float although start
				// receives an int, so 20 becomes 20.0 and the comparison in tick is a float
				// comparison.
				private float waitTicks;
				// Level the arrows are spawned into. Inside run this field shadows the outer world
				// parameter, so every spawn check uses the value stored by start.
				private LevelAccessor world;

				// Must be called once, right after construction, with the delay; until this runs
				// the listener receives no events and never fires.
				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					// Registering the instance makes Forge call its non-static tick method on
					// every server tick until run unregisters it.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				// Fires for every server tick while registered and never looks at the triggering
				// player, so the arrows still fall at the captured spot even if that player has
				// moved or left.
				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counting only END phases makes each server tick add exactly one to ticks.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// With waitTicks at 20.0, ticks reaches 20 on the twentieth END phase
						// after registration, and run fires on that tick.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Spawns 17 arrows on a fixed pattern and then 12 at random offsets, all at y +
				// 10, and finally unregisters. Each block builds a new Arrow, positions it with
				// yaw nextFloat() * 360F and pitch 0, and passes it to m_7967_ on the level.
				private void run() {
					// The fixed pattern covers the 5 by 5 grid of offsets from -2 to 2 around the
					// captured x and z. It leaves out the eight cells on the two axes other than
					// the centre, giving 25 - 8 = 17 arrows: (0,0), (1,1) and (2,-1) are used, but
					// (0,1) and (2,0) never are.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + 0, y + 10, z + 0, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					// Every block repeats the ServerLevel check, so a level of any other type gets
					// no arrows at all, while run still reaches the unregister call.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + 1, y + 10, z + 1, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + 2, y + 10, z + 2, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + -1, y + 10, z + -1, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + -2, y + 10, z + -2, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + -2, y + 10, z + 2, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + 2, y + 10, z + -2, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + -1, y + 10, z + 1, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + 1, y + 10, z + -1, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + 2, y + 10, z + 1, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + 1, y + 10, z + 2, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + -2, y + 10, z + -1, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + -1, y + 10, z + -2, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + 2, y + 10, z + -1, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + -2, y + 10, z + 1, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + -1, y + 10, z + 2, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					// Last of the 17 fixed offsets; the blocks after this one draw their offsets
					// from Math.random().
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + 1, y + 10, z + -2, this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					// From here the blocks alternate between two random spreads. This one adds
					// twelve Math.random() values, each in [0, 1), to x and to z, so each offset
					// lies in [0, 12) with mean 6. Arrows therefore cluster around x + 6, z + 6
					// and always land on the positive side of the captured position.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						// x and z draw separate sets of values, so the two offsets are independent
						// of each other.
						entityToSpawn.m_7678_(x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
								+ Math.random() + Math.random() + Math.random(), y + 10,
								z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
										+ Math.random() + Math.random() + Math.random(),
								this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					// The nested subtraction expands to r1 - r2 + r3 - ... - r12, six added and
					// six subtracted values, so the inner term lies strictly between -6 and 6 with
					// mean 0. For example, if every odd draw is 0.9 and every even draw is 0.1,
					// the term is 6*0.9 - 6*0.1 = 4.8 and the arrow lands at x - 4.8. Subtracting
					// the term spreads these arrows symmetrically around the captured position.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(
								x - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random()
										- (Math.random() - (Math.random() - Math.random()))))))))))),
								y + 10, z - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random()
										- (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
								this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					// Second sum-of-twelve arrow. The twelve random blocks split six and six: six
					// skewed towards +x and +z, and six centred on the captured position.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
								+ Math.random() + Math.random() + Math.random(), y + 10,
								z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
										+ Math.random() + Math.random() + Math.random(),
								this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(
								x - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random()
										- (Math.random() - (Math.random() - Math.random()))))))))))),
								y + 10, z - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random()
										- (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
								this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
								+ Math.random() + Math.random() + Math.random(), y + 10,
								z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
										+ Math.random() + Math.random() + Math.random(),
								this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(
								x - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random()
										- (Math.random() - (Math.random() - Math.random()))))))))))),
								y + 10, z - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random()
										- (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
								this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
								+ Math.random() + Math.random() + Math.random(), y + 10,
								z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
										+ Math.random() + Math.random() + Math.random(),
								this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(
								x - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random()
										- (Math.random() - (Math.random() - Math.random()))))))))))),
								y + 10, z - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random()
										- (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
								this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
								+ Math.random() + Math.random() + Math.random(), y + 10,
								z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
										+ Math.random() + Math.random() + Math.random(),
								this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(
								x - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random()
										- (Math.random() - (Math.random() - Math.random()))))))))))),
								y + 10, z - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random()
										- (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
								this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
								+ Math.random() + Math.random() + Math.random(), y + 10,
								z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
										+ Math.random() + Math.random() + Math.random(),
								this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					// Last random arrow, bringing the total for one run to 17 + 12 = 29.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Arrow(EntityType.f_20548_, _level);
						entityToSpawn.m_7678_(
								x - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random()
										- (Math.random() - (Math.random() - Math.random()))))))))))),
								y + 10, z - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random()
										- (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
								this.world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					// Unregistering ends the tick callbacks. Without it, ticks would stay at or
					// above waitTicks and run would spawn another 29 arrows on every following
					// server tick.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 20);
			// Clearing the flag right after scheduling makes the rain one-shot: the next player
			// tick reads false and schedules nothing, and another rain needs the flag set to true
			// again.
			entity.getPersistentData().m_128379_("d", (false));
		}
	}
}
