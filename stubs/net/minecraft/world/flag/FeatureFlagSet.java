// Host stand-in: a set of feature flags.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
