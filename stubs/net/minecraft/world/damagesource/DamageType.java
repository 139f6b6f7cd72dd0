// Host stand-in: a kind of damage.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
