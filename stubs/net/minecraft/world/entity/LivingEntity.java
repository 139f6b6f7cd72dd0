// Host stand-in: a living entity with health, equipment and effects.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private float health = 20f;

    protected LivingEntity(Level level) { super(level); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return this.equipment.getOrDefault(slot, ItemStack.EMPTY); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { this.equipment.put(slot, stack); }

    public ItemStack getMainHandItem() { return this.getItemBySlot(EquipmentSlot.MAINHAND); }

    /**
     * Replaces any present effect and returns true; Minecraft merges with it and can refuse it.
     */
    public boolean addEffect(MobEffectInstance effect) {
        this.effects.put(effect.getEffect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return this.effects.get(effect); }

    public float getHealth() { return this.health; }

    /** Damage is dealt on the server only, after the incoming damage event, which may change or cancel it. */
    public boolean hurt(DamageSource source, float amount) {
        if (this.level().isClientSide) return false;
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (event.isCanceled()) return false;
        // There is no armour, invulnerability time or death here, unlike Minecraft.
        this.health -= event.getAmount();
        return true;
    }

    /** Pushes this entity away from the direction (x, z) with the given strength. */
    public void knockback(double strength, double x, double z) {
        double length = Math.sqrt(x * x + z * z);
        if (strength <= 0 || length == 0) return;
        Vec3 old = this.getDeltaMovement();
        // Unlike Minecraft, knockback resistance is ignored here and y is never lifted.
        this.setDeltaMovement(new Vec3(old.x / 2 - x / length * strength, old.y, old.z / 2 - z / length * strength));
    }
}
