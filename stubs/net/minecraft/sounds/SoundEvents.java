// Host stand-in.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final Holder<SoundEvent> ARMOR_EQUIP_GENERIC = create("item.armor.equip_generic"),
            UI_BUTTON_CLICK = create("ui.button.click");

    private static Holder<SoundEvent> create(String id) {
        return Holder.direct(new SoundEvent(ResourceLocation.withDefaultNamespace(id)));
    }
}
