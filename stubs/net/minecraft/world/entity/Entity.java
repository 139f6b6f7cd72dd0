// Host stand-in: an entity in a level, with position, motion and fire.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final Level level;
    public int tickCount;
    private double x;
    private double z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private int remainingFireTicks;

    protected Entity(Level level) { this.level = level; }

    public Level level() { return this.level; }

    public double getX() { return this.x; }

    public double getZ() { return this.z; }

    /**
     * The y coordinate is ignored in this stub, unlike Minecraft, which stores it.
     */
    public void setPos(double x, double y, double z) { this.x = x; this.z = z; }

    public DamageSources damageSources() { return new DamageSources(); }

    public void igniteForSeconds(float seconds) {
        this.remainingFireTicks = Math.max(this.remainingFireTicks, (int) Math.floor(seconds * 20f));
    }

    public int getRemainingFireTicks() { return this.remainingFireTicks; }

    public Vec3 getDeltaMovement() { return this.deltaMovement; }

    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
}
