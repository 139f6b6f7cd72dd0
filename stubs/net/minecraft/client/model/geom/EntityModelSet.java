// Host stand-in: the entity models, none here.
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
