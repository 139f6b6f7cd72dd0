/*
 * Hooks two server-side listeners onto the NeoForge event bus, so register() must run before any
 * trait takes effect. On a melee hit from a living attacker, the main and secondary traits of the
 * attacker's main-hand item act on the victim, while traits summed over the victim's four armor
 * slots strike back. Every 20 ticks a player whose four armor pieces share one main trait gets
 * that trait's set effects refreshed. Traits are read through BlockGear's block lookups and
 * resolved by Trait.of.
 */
package com.quasavel.forge;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public final class GearEvents {

    private static final EquipmentSlot[] ARMOR_SLOTS = {
            EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET
    };

    private GearEvents() {}

    public static void register() {
        NeoForge.EVENT_BUS.addListener(GearEvents::onDamage);
        NeoForge.EVENT_BUS.addListener(GearEvents::onPlayerTick);
    }

    /** 主特性 / 副特性 / 全身套装特性。仅炼块产出的装备才有特性；非炼块物品 → NONE。 */
    public static Trait mainTrait(ItemStack stack) {
        // A null kind marks an item that is not block-forged gear, so it gets no trait whatever
        // block it may store.
        if (BlockGear.kindOf(stack.getItem()) == null) return Trait.NONE;
        return Trait.of(BlockGear.getBlock(stack));
    }
    public static Trait secondaryTrait(ItemStack stack) {
        if (BlockGear.kindOf(stack.getItem()) == null) return Trait.NONE;
        Block secondary = BlockGear.getSecondary(stack);
        return secondary == null ? Trait.NONE : Trait.of(secondary);
    }

    private static void onDamage(LivingIncomingDamageEvent event) {
        LivingEntity victim = event.getEntity();
        if (victim.level().isClientSide) return;
        // Sharp armor strikes back with a thorns damage source, so without this return two wearers
        // of sharp armor would keep hurting each other through this handler.
        if (event.getSource().is(DamageTypes.THORNS)) return; // 荆棘回伤不触发特性

        // Damage with no living source, such as falls or fire, and self-inflicted damage trigger
        // nothing.
        if (!(event.getSource().getEntity() instanceof LivingEntity attacker) || attacker == victim) return;
        // A projectile's direct entity is the projectile itself, so arrows and similar hits count
        // as non-melee.
        boolean melee = event.getSource().getDirectEntity() == attacker;

        // 攻击方：近战武器的主/副特性（主=强效，副=弱效0.5）
        if (melee) {
            ItemStack weapon = attacker.getMainHandItem();
            onHit(mainTrait(weapon), attacker, victim, 1.0F);
            onHit(secondaryTrait(weapon), attacker, victim, 0.5F);
        }

        // 受击方装备：主(1.0)/副(0.5) 累加；仅近战命中后生效
        float fire = 0f, ice = 0f, sharp = 0f;
        for (EquipmentSlot slot : ARMOR_SLOTS) {
            ItemStack piece = victim.getItemBySlot(slot);
            // Pass 0 reads the main trait at weight 1.0 and pass 1 the secondary trait at 0.5; for
            // example, two pieces with main FIERY plus one with secondary FIERY give fire = 2.5.
            for (int t = 0; t < 2; t++) {
                Trait tr = t == 0 ? mainTrait(piece) : secondaryTrait(piece);
                float mult = t == 0 ? 1.0F : 0.5F;
                if (tr == Trait.FIERY) fire += mult;
                else if (tr == Trait.ICY) ice += mult;
                else if (tr == Trait.SHARP) sharp += mult;
            }
        }
        if (melee) {
            // Burn time scales with the sum: fire 2.5 sets the attacker alight for 3.75 seconds.
            if (fire > 0) attacker.igniteForSeconds(fire * 1.5f);
            // Duration is ice times 30 ticks, truncated, at Slowness amplifier 0; ice 1.5 gives 45
            // ticks.
            if (ice > 0)  attacker.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, (int) (ice * 30), 0));
            // Damage equals the sharp sum, so one main and one secondary piece deal 1.5, dealt as
            // a thorns source attributed to the victim.
            if (sharp > 0) attacker.hurt(victim.damageSources().thorns(victim), sharp);
        }
    }

    /** 单把装备的一个特性在命中时的效果。strength：主特性 1.0，副特性 0.5（弱效）。 */
    private static void onHit(Trait t, LivingEntity attacker, LivingEntity victim, float strength) {
        // Each duration and knockback is scaled by strength before any int cast; a secondary ICY
        // hit gives (int)(60 * 0.5) = 30 ticks of Slowness at amplifier 1.
        switch (t) {
            case BOUNCY:
                victim.knockback(0.9 * strength, attacker.getX() - victim.getX(), attacker.getZ() - victim.getZ());
                break;
            case FIERY:
                victim.igniteForSeconds(4.0f * strength);
                break;
            case ICY:
                victim.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, (int) (60 * strength), 1));
                break;
            case LUMINOUS:
                victim.addEffect(new MobEffectInstance(MobEffects.GLOWING, (int) (100 * strength), 0));
                break;
            case ENDER:
                victim.addEffect(new MobEffectInstance(MobEffects.LEVITATION, (int) (24 * strength), 0));
                break;
            default:
                break;
        }
    }

    private static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide) return;
        // Runs once per 20 ticks, so the 300-tick effects from give are renewed well before they
        // expire.
        if (player.tickCount % 20 != 0) return;
        Trait set = null;
        for (EquipmentSlot slot : ARMOR_SLOTS) {
            Trait t = mainTrait(player.getItemBySlot(slot));
            // Any piece without a trait, including non-forged armor, ends the check, so a set
            // needs all four slots.
            if (t == Trait.NONE) return;
            if (set == null) set = t;
            else if (set != t) return;
        }
        if (set == null) return;
        switch (set) {
            case AQUATIC -> { give(player, MobEffects.DOLPHINS_GRACE, 0); give(player, MobEffects.CONDUIT_POWER, 0); }
            case REDSTONE -> { give(player, MobEffects.MOVEMENT_SPEED, 0); give(player, MobEffects.DIG_SPEED, 0); }
            case BOUNCY -> give(player, MobEffects.JUMP, 1);
            case ENDER -> give(player, MobEffects.SLOW_FALLING, 0);
            case LUMINOUS -> give(player, MobEffects.NIGHT_VISION, 0);
            case FIERY -> give(player, MobEffects.FIRE_RESISTANCE, 0);
            case ICY -> give(player, MobEffects.WATER_BREATHING, 0);
            // Heavy sets trade a Slowness penalty for Resistance and a Health Boost at amplifier
            // 4.
            case HEAVY -> { give(player, MobEffects.DAMAGE_RESISTANCE, 0); give(player, MobEffects.HEALTH_BOOST, 4); give(player, MobEffects.MOVEMENT_SLOWDOWN, 0); }
            case LIGHT -> { give(player, MobEffects.MOVEMENT_SPEED, 0); give(player, MobEffects.JUMP, 0); }
            case SHARP -> give(player, MobEffects.DAMAGE_BOOST, 0);
            case WOOD -> give(player, MobEffects.REGENERATION, 0);
            case STONE -> give(player, MobEffects.DIG_SPEED, 0);
            case IRON -> give(player, MobEffects.DAMAGE_RESISTANCE, 0);
            case GOLD -> give(player, MobEffects.LUCK, 0);
            case GEM -> { give(player, MobEffects.DAMAGE_RESISTANCE, 0); give(player, MobEffects.DAMAGE_BOOST, 0); }
            case COPPER -> give(player, MobEffects.DIG_SPEED, 1);
            case LAPIS -> give(player, MobEffects.LUCK, 1);
            default -> {}
        }
    }

    /**
     * Effects last 300 ticks, are ambient, hide particles and still show their icon; once a set is
     * broken they run out within that time.
     */
    private static void give(Player player, Holder<MobEffect> effect, int amplifier) {
        player.addEffect(new MobEffectInstance(effect, 300, amplifier, true, false, true));
    }
}
