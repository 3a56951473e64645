/*
 * Turns a flag stored on an entity into a delayed series of pufferfish spawns around a player.
 * onPlayerTick runs at the END phase of every player tick and passes the player's f_19853_ and
 * three coordinates into execute. execute acts only when m_128471_ on the entity's persistent data
 * reports key "f". It may send a chat line, then creates eight one-shot listeners on the Forge
 * event bus that fire 20, 30, ... 90 server ticks later, each spawning four pufferfish near the
 * captured position, and finally writes false under "f". The only shared state is that
 * persistent-data key plus the bus registrations, which each listener adds in start and removes at
 * the end of run.
 */
package net.mcreator.goodlucksurvivng.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Pufferfish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FProcedure {
	/**
	 * Forge posts PlayerTickEvent for both START and END of each tick. Filtering on END makes
	 * execute run once per player per tick rather than twice.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			// The three coordinates are read once here and captured by every timer below. All
			// spawns are therefore placed relative to where the player stood on the tick the flag
			// was seen, not where the player is when a timer later fires.
			execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}

	/**
	 * Overload for callers that have no event. It forwards to the private overload with a null
	 * event, which does the same work either way.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Checks the entity's "f" flag and, when it is set, schedules eight delayed spawn waves and
	 * then stores false under "f". The x, y and z values are captured by each anonymous timer, so
	 * they are fixed at call time. A null entity returns at once.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// The public overload can receive a null entity. Returning here keeps getPersistentData
		// from being called on null.
		if (entity == null)
			return;
		// Everything below runs only when m_128471_ gives true for key "f". If the flag is set
		// again before earlier timers fire, a second, independent set of eight timers is created,
		// and both sets spawn their pufferfish.
		if (entity.getPersistentData().m_128471_("f")) {
			// The chat message goes only to a Player whose f_19853_ gives false from m_5776_. The
			// timers are scheduled whatever this test gives, so for a non-player entity only the
			// message is skipped.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Calamity something fishy: Revenge of the pufferfishj"), false);
			{
				// First one-shot timer. start registers the object as an instance listener, tick
				// counts END-phase server ticks, and run spawns four pufferfish and unregisters.
				// The seven blocks that follow have the same structure and differ only in the
				// delay passed to start.
				new Object() {
					// Counts END-phase server ticks since start. It starts at 0 and only grows, so
					// once it reaches waitTicks the test in tick stays true until the object is
					// unregistered.
					private int ticks = 0;
					// Held as a float although start takes an int. The int counter is widened for
					// the comparison, which is exact for delays this small.
					private float waitTicks;
					// Inside this class this field shadows the enclosing execute parameter of the
					// same name, so plain world inside run refers to this field.
					private LevelAccessor world;

					// world is assigned after register. If a tick were delivered between the two,
					// run would see a null field, fail every ServerLevel test, spawn nothing and
					// still unregister.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					// Forge posts ServerTickEvent at both START and END of each server tick.
					// Counting only END means a delay of 20 calls run on the 20th END event after
					// start.
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// Using >= rather than == keeps the condition true on every later
							// tick. For that reason run must unregister: without the unregister
							// call this object would spawn four pufferfish on every following
							// tick.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Spawns four pufferfish, each inside its own ServerLevel check, then
					// unregisters. A coordinate offset built as a sum of twelve Math.random()
					// values lies from 0 up to 12; all twelve at 0.5 gives +6. The nested
					// subtractions expand to six added and six subtracted values, giving an offset
					// between -6 and +6 centred on 0; all twelve at 0.5 gives 0.
					private void run() {
						// If the stored world is not a ServerLevel, or is null, this block and the
						// three below do nothing, yet the object is still unregistered at the end
						// of run.
						if (this.world instanceof ServerLevel _level) {
							// The Pufferfish is built from EntityType.f_20516_ and the level just
							// matched, then set up before being handed to the world.
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// First fish: every axis uses the twelve-value sum, so it lands in the
							// box from (x, y, z) up to (x+12, y+12, z+12). Such sums cluster near
							// their mean, so positions near (x+6, y+6, z+6) are the most likely.
							// The fourth argument is nextFloat() from m_5822_ times 360F, and the
							// fifth is 0.
							entityToSpawn
									.m_7678_(
											x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											y + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											this.world.m_5822_().nextFloat() * 360F, 0);
							// m_6518_ is called only on a Mob. Its second argument comes from
							// m_6436_ on the field world, applied to m_142538_ of the new entity.
							// That value is read after m_7678_ has run, so the positioning call
							// must stay before this one.
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							// m_7967_ comes last, after positioning and the Mob call, so the
							// entity is handed over fully set up.
							this.world.m_7967_(entityToSpawn);
						}
						// Second fish. A fresh Pufferfish object is made for each spawn; reusing
						// one would hand the same entity to the world more than once.
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// Every axis uses the alternating form. a1 - (a2 - (... - (a11 -
							// a12))) expands to a1 - a2 + a3 - ... + a11 - a12. If the draws
							// alternate 0.9 and 0.1, each pair adds 0.8, six pairs give 4.8, and
							// the fish sits at x - 4.8.
							entityToSpawn.m_7678_(
									x - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									this.world.m_5822_().nextFloat() * 360F, 0);
							// Same Mob set-up as the first fish, again reading m_142538_ only
							// after m_7678_ has run.
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							// Hands the centred fish to the world.
							this.world.m_7967_(entityToSpawn);
						}
						// Third fish: positive x offset only.
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// x uses the twelve-value sum (0 to +12), while y and z use the
							// centred form (-6 to +6). This pushes the fish toward positive x and
							// keeps it level with the captured y and z on average.
							entityToSpawn.m_7678_(
									x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
											+ Math.random() + Math.random() + Math.random() + Math.random(),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									this.world.m_5822_().nextFloat() * 360F, 0);
							// Mob set-up for the third fish, in the same order as the others.
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							// Third of this run's four handovers.
							this.world.m_7967_(entityToSpawn);
						}
						// Fourth fish: positive z offset only.
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// x and y use the centred form and z uses the sum. The four fish of
							// one run therefore sit in a positive corner, around the centre,
							// toward +x, and toward +z.
							entityToSpawn.m_7678_(
									x - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
											+ Math.random() + Math.random() + Math.random() + Math.random(),
									this.world.m_5822_().nextFloat() * 360F, 0);
							// Mob set-up for the fourth fish.
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							// Last handover in this run. When the world is a ServerLevel, four
							// pufferfish now exist from this timer.
							this.world.m_7967_(entityToSpawn);
						}
						// Removing this listener stops further tick calls, so this run happens
						// once. The other seven timers stay registered and each removes only
						// itself.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 20);
			}
			{
				// Second timer, delay 30. All eight timers are created on the same tick and count
				// in parallel, so this one fires 10 server ticks after the 20-tick timer, not 30
				// ticks after it.
				new Object() {
					// Each timer has its own counter starting at 0, so no timer's run affects
					// another timer's count.
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					// Called right away with 30. Registration happens here, on the same tick as
					// the other seven timers.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					// Same END-phase counting as the first timer.
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// The counter reaches 30 here. When the world is a ServerLevel, this
							// brings the total to eight pufferfish.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Same four placements as the first timer, drawn with fresh Math.random()
					// values, so this wave lands at different points around the same captured (x,
					// y, z).
					private void run() {
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// Sum form on every axis. For example, twelve draws of 0.25 on x add
							// 3, placing the fish at x+3.
							entityToSpawn
									.m_7678_(
											x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											y + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// Centred form on all axes. If all twelve draws on an axis are equal,
							// the added and subtracted halves cancel and the fish sits exactly on
							// the captured value.
							entityToSpawn.m_7678_(
									x - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// x takes the sum, y and z take the centred form, as in the third fish
							// of the first timer.
							entityToSpawn.m_7678_(
									x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
											+ Math.random() + Math.random() + Math.random() + Math.random(),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// z takes the sum, x and y the centred form.
							entityToSpawn.m_7678_(
									x - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
											+ Math.random() + Math.random() + Math.random() + Math.random(),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						// Unregisters only this 30-tick timer. The 40- to 90-tick timers keep
						// counting.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 30);
			}
			{
				// Third timer, delay 40, firing 20 ticks after the first. Its counter starts at 0
				// when start is called, not when an earlier timer fires.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// With waitTicks 40.0f, the test becomes true on the 40th END-phase
							// event. When the world is a ServerLevel, twelve pufferfish exist
							// after this run.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Four more spawns in the same positive-corner, centred, +x and +z pattern,
					// with new random draws.
					private void run() {
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// For example, if the x draws add up to 7.2, the fish is placed at
							// x+7.2. The y and z sums are drawn independently.
							entityToSpawn
									.m_7678_(
											x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											y + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// Each nested expression makes its own twelve calls to Math.random(),
							// so the three axes are independent.
							entityToSpawn.m_7678_(
									x - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							entityToSpawn.m_7678_(
									x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
											+ Math.random() + Math.random() + Math.random() + Math.random(),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							entityToSpawn.m_7678_(
									x - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
											+ Math.random() + Math.random() + Math.random() + Math.random(),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						// After this the 40-tick timer stops receiving tick events.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 40);
			}
			{
				// Fourth timer, delay 50, fired 30 ticks after the first. When the world is a
				// ServerLevel, this run brings the total to sixteen of the thirty-two pufferfish
				// the eight timers create.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// The counter compares against 50.0f and is true from the 50th END
							// event on.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Same four spawns as every other timer. Only the delay differs, so changing a
					// placement formula means changing it in all eight run methods.
					private void run() {
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							entityToSpawn
									.m_7678_(
											x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											y + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// Centred on every axis. For example, draws that put five more tenths
							// on the added side than the subtracted side give x - 0.5.
							entityToSpawn.m_7678_(
									x - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// +x-biased fish for this wave.
							entityToSpawn.m_7678_(
									x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
											+ Math.random() + Math.random() + Math.random() + Math.random(),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// +z-biased fish for this wave.
							entityToSpawn.m_7678_(
									x - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
											+ Math.random() + Math.random() + Math.random() + Math.random(),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						// The 50-tick timer removes itself here. Timers at 60 through 90 remain
						// registered.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 50);
			}
			{
				// Fifth timer, delay 60, firing 40 ticks after the first. When the world is a
				// ServerLevel, twenty pufferfish exist once its run completes.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// The comparison succeeds on the 60th END-phase event since start and
							// calls run exactly once, thanks to the unregister at the end of run.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Four spawns around the original captured position, even if the player has
					// moved during the 60 ticks.
					private void run() {
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							entityToSpawn
									.m_7678_(
											x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											y + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// Centred form on every axis again. The whole expression is subtracted
							// from the coordinate, which mirrors a symmetric offset and so keeps
							// the same -6 to +6 range.
							entityToSpawn.m_7678_(
									x - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							entityToSpawn.m_7678_(
									x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
											+ Math.random() + Math.random() + Math.random() + Math.random(),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							entityToSpawn.m_7678_(
									x - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
											+ Math.random() + Math.random() + Math.random() + Math.random(),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						// The 60-tick timer is done after this call.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 60);
			}
			{
				// Sixth timer, delay 70, firing 50 ticks after the first. Twenty-four pufferfish
				// exist after it when the world is a ServerLevel.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// True from the 70th END event. Because each timer counts from its own
							// start call, all still fire if execute runs again for another entity
							// in the meantime.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Spawns the same four-fish pattern as the earlier timers.
					private void run() {
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// Sum form on every axis. The lowest possible placement is the
							// captured point itself, when all draws are 0, and the highest stays
							// just below +12 on each axis.
							entityToSpawn
									.m_7678_(
											x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											y + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							entityToSpawn.m_7678_(
									x - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							entityToSpawn.m_7678_(
									x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
											+ Math.random() + Math.random() + Math.random() + Math.random(),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							entityToSpawn.m_7678_(
									x - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
											+ Math.random() + Math.random() + Math.random() + Math.random(),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						// The 70-tick timer unregisters. Two timers remain from this call.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 70);
			}
			{
				// Seventh timer, delay 80, firing 60 ticks after the first. Twenty-eight
				// pufferfish exist after its run when the world is a ServerLevel.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// The test becomes true on the 80th END-phase event.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Spawns the same four-fish pattern with fresh random values.
					private void run() {
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							entityToSpawn
									.m_7678_(
											x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											y + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							entityToSpawn.m_7678_(
									x - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// x from the twelve-value sum, y and z centred, as in every timer's
							// third fish.
							entityToSpawn.m_7678_(
									x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
											+ Math.random() + Math.random() + Math.random() + Math.random(),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							entityToSpawn.m_7678_(
									x - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
											+ Math.random() + Math.random() + Math.random() + Math.random(),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						// Only the 90-tick timer is still registered after this.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 80);
			}
			{
				// Eighth and last timer, delay 90, firing 70 ticks after the first. It completes
				// the set of thirty-two pufferfish when the world is a ServerLevel.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// The test becomes true on the 90th END-phase event after start.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Final wave: same four placements around the captured (x, y, z).
					private void run() {
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							entityToSpawn
									.m_7678_(
											x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											y + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
													+ Math.random() + Math.random() + Math.random() + Math.random(),
											this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							entityToSpawn.m_7678_(
									x - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							entityToSpawn.m_7678_(
									x + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
											+ Math.random() + Math.random() + Math.random() + Math.random(),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						if (this.world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
							// z from the sum, x and y centred, giving the +z-biased fish of the
							// final wave.
							entityToSpawn.m_7678_(
									x - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									y - (Math.random()
											- (Math.random()
													- (Math.random()
															- (Math.random()
																	- (Math.random()
																			- (Math.random()
																					- (Math.random() - (Math.random() - (Math.random() - (Math.random() - (Math.random() - Math.random()))))))))))),
									z + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random()
											+ Math.random() + Math.random() + Math.random() + Math.random(),
									this.world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							this.world.m_7967_(entityToSpawn);
						}
						// After this, none of the eight listeners created by this execute call is
						// still on the bus.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 90);
			}
			// Written right after the eight timers are scheduled, not after they fire. The timers
			// keep their own world and coordinates, so storing false does not cancel them. The
			// test on "f" at the top then sees this stored value on later ticks, and no further
			// timers are scheduled until "f" is set again.
			entity.getPersistentData().m_128379_("f", (false));
		}
	}
}
