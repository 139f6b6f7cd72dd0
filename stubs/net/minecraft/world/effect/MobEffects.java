// Host stand-in: the status effects that traits give.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = create("speed");
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = create("slowness");
    public static final Holder<MobEffect> DIG_SPEED = create("haste");
    public static final Holder<MobEffect> DAMAGE_BOOST = create("strength");
    public static final Holder<MobEffect> JUMP = create("jump_boost");
    public static final Holder<MobEffect> REGENERATION = create("regeneration");
    public static final Holder<MobEffect> DAMAGE_RESISTANCE = create("resistance");
    public static final Holder<MobEffect> FIRE_RESISTANCE = create("fire_resistance");
    public static final Holder<MobEffect> WATER_BREATHING = create("water_breathing");
    public static final Holder<MobEffect> NIGHT_VISION = create("night_vision");
    public static final Holder<MobEffect> HEALTH_BOOST = create("health_boost");
    public static final Holder<MobEffect> GLOWING = create("glowing");
    public static final Holder<MobEffect> LEVITATION = create("levitation");
    public static final Holder<MobEffect> LUCK = create("luck");
    public static final Holder<MobEffect> SLOW_FALLING = create("slow_falling");
    public static final Holder<MobEffect> CONDUIT_POWER = create("conduit_power");
    public static final Holder<MobEffect> DOLPHINS_GRACE = create("dolphins_grace");

    private MobEffects() {}

    private static Holder<MobEffect> create(String name) { return Holder.direct(new MobEffect(name)); }
}
