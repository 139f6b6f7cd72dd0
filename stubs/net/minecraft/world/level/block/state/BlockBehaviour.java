// Host stand-in: a block's properties and its use by a player.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    private final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public float defaultDestroyTime() { return this.properties.destroyTime; }

    public float getExplosionResistance() { return this.properties.explosionResistance; }

    public MapColor defaultMapColor() { return this.properties.mapColor; }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        private float destroyTime;
        private float explosionResistance;
        private MapColor mapColor = MapColor.NONE;

        public static Properties of() { return new Properties(); }

        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            // Minecraft clamps a negative resistance to zero; this stub stores it as given.
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties strength(float strength) { return this.strength(strength, strength); }

        public Properties mapColor(MapColor mapColor) { this.mapColor = mapColor; return this; }
    }
}
