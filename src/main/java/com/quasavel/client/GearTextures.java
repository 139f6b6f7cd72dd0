/*
 * Generates item icons and armor layer textures on the client by combining a mask image from the
 * mod's resources with a block's texture: the mask decides which pixels are drawn and how bright
 * they are, and the block texture (or its map color where the texture is missing or transparent)
 * supplies the color. icon and armor are the entry points; each builds a string key, returns the
 * cached result if there is one, and otherwise builds the image, registers it with the texture
 * manager under a mod-namespaced dynamic location and caches that location. Source images are
 * closed after each build. Pixels are handled in the ABGR layout returned by getPixelRGBA, so red
 * is the low byte.
 */
package com.quasavel.client;

import com.quasavel.QuasaVel;
import com.quasavel.forge.GearKind;
import com.mojang.blaze3d.platform.NativeImage;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.Block;

/**
 * Builds composite textures at runtime by masking block textures with
 * the mod's item and armor silhouettes.
 *
 * shape mask gives the silhouette and shading,
 * the block's own texture (dirt, stone, oak log, ...) fills it in.
 */
public final class GearTextures {

    /**
     * Opaque grey in ABGR, used as the fill when the block is null or its map color is 0.
     */
    private static final int DEFAULT_COLOR = 0xFF9A9A9A;

    /**
     * opaque has one flag per pixel of the 16x16 icon, row-major at index y*16+x, true wherever a
     * non-zero pixel was written.
     */
    public record Icon(ResourceLocation texture, boolean[] opaque) {}

    /**
     * Both caches are keyed by the strings built in icon and armor, and nothing here removes
     * entries, so each texture is built and registered once per key.
     */
    private static final Map<String, Icon> ICONS = new HashMap<>();
    private static final Map<String, ResourceLocation> ARMOR = new HashMap<>();

    private GearTextures() {
    }

    /**
     * Shape = item mask (silhouette + shading), fill = the block texture.
     * Tools also have a handle mask: without a secondary block it is shown as-is,
     * with one it is filled with the secondary block's texture.
     */
    public static Icon icon(Block block, Block secondary, GearKind kind) {
        // The key joins keyOf(block), kind.id and, only when a secondary is given, "/with/" plus
        // keyOf(secondary), so the same block with and without a handle gets separate textures;
        // the key also becomes part of the texture path.
        String key = keyOf(block) + "/" + kind.id + (secondary == null ? "" : "/with/" + keyOf(secondary));
        var cached = ICONS.get(key);
        if (cached != null) return cached;

        // Only kinds without an armorType get a handle mask path; armor passes null, so buildIcon
        // draws the head mask alone.
        String handleMask = kind.armorType == null
                ? "textures/item/" + kind.id + "_handle.png" : null;
        Icon icon = buildIcon(block, secondary, "textures/item/" + kind.id + ".png", handleMask, key);
        ICONS.put(key, icon);
        return icon;
    }

    public static ResourceLocation armor(Block block, boolean inner) {
        String key = keyOf(block) + "/layer_" + (inner ? 2 : 1);
        // containsKey is used instead of a null check, so a null result from buildArmor (no mask)
        // is cached too and the build is not retried.
        if (ARMOR.containsKey(key)) return ARMOR.get(key);
        ResourceLocation tex = buildArmor(block, inner, key);
        ARMOR.put(key, tex);
        return tex;
    }

    private static String keyOf(Block block) {
        // A null block maps to a fixed placeholder key instead of reaching the registry lookup.
        if (block == null) return "none/none";
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        return id.getNamespace() + "/" + id.getPath();
    }

    /** Shape texture (handle part remapped) masked with block textures. */
    private static Icon buildIcon(Block block, Block secondary, String headMask, String handleMask, String key) {
        // Either mask may be null when load fails; a missing head mask leaves its pixels
        // transparent.
        NativeImage head = load(mod(headMask));
        NativeImage handle = handleMask == null ? null : load(mod(handleMask));
        NativeImage headTex = blockTexture(block);
        NativeImage handleTex = blockTexture(secondary);
        int headColor = fallbackColor(block);
        int handleColor = fallbackColor(secondary);
        // The output is always 16x16; larger masks are cropped, and inside() keeps smaller ones
        // from being read out of bounds.
        NativeImage out = new NativeImage(16, 16, true);
        boolean[] opaque = new boolean[16 * 16];
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                int abgr = 0;
                // The handle mask wins wherever both masks have a visible pixel.
                if (handle != null && inside(handle, x, y) && alpha(handle.getPixelRGBA(x, y)) > 0) {
                    // handle: the mask pixel as-is, or the secondary block's texture
                    // shaded by the mask's brightness
                    int handleAbgr = handle.getPixelRGBA(x, y) | 0xFF000000;
                    if (secondary == null) {
                        abgr = handleAbgr;
                    } else {
                        // average brightness of the handle pixel sets the shading
                        float g = ((handleAbgr & 0xFF) + ((handleAbgr >> 8) & 0xFF) + ((handleAbgr >> 16) & 0xFF)) / 3f;
                        // Gain from the handle's grey: 95 gives 1.0, 190 gives 2.0 clamped to
                        // 1.10, and 20 gives about 0.21 clamped to 0.45.
                        float gain = Mth.clamp(g / 95f, 0.45f, 1.10f);
                        abgr = shade(sample(handleTex, x, y, handleColor), gain);
                    }
                } else if (head != null && inside(head, x, y) && alpha(head.getPixelRGBA(x, y)) > 0) {
                    // Only the red channel of the head mask is read as brightness: red 215 keeps
                    // the block color, 108 gives about 0.50, and 0 clamps to 0.40.
                    float shade = Mth.clamp((head.getPixelRGBA(x, y) & 0xFF) / 215f, 0.40f, 1.15f);
                    abgr = shade(sample(headTex, x, y, headColor), shade);
                }
                out.setPixelRGBA(x, y, abgr);
                // shade always sets alpha FF, so every drawn pixel is non-zero and only untouched
                // pixels count as transparent.
                opaque[y * 16 + x] = abgr != 0;
            }
        }
        // out is not closed because it is handed to the DynamicTexture below.
        closeAll(head, handle, headTex, handleTex);
        ResourceLocation loc = mod("dynamic/gear/" + key);
        Minecraft.getInstance().getTextureManager().register(loc, new DynamicTexture(out));
        return new Icon(loc, opaque);
    }

    private static ResourceLocation buildArmor(Block block, boolean inner, String key) {
        NativeImage result = armorImage(block, inner);
        // With no mask the null goes back to armor, which caches it.
        if (result == null) return null;
        ResourceLocation loc = mod("dynamic/armor/" + key);
        Minecraft.getInstance().getTextureManager().register(loc, new DynamicTexture(result));
        return loc;
    }

    /** Pixels of the armor layer with the block texture applied. */
    public static NativeImage armorImage(Block block, boolean inner) {
        // The returned image is left open, so the caller takes it over.
        NativeImage mask = load(mod("textures/models/armor/block_layer_" + (inner ? 2 : 1) + ".png"));
        if (mask == null) return null;
        NativeImage tex = blockTexture(block);
        int fallback = fallbackColor(block);
        int w = mask.getWidth();
        int h = mask.getHeight();
        NativeImage out = new NativeImage(w, h, true);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int m = mask.getPixelRGBA(x, y);
                int abgr = 0;
                if (alpha(m) > 0) {
                    // Red 190 keeps the block color; unlike the icon shading this never brightens,
                    // and darker mask pixels bottom out at 0.5.
                    float shade = Mth.clamp((m & 0xFF) / 190f, 0.5f, 1f);
                    // x % 16 and y % 16 tile the block texture every 16 pixels across the whole
                    // armor layer.
                    abgr = shade(sample(tex, x % 16, y % 16, fallback), shade);
                }
                out.setPixelRGBA(x, y, abgr);
            }
        }
        closeAll(mask, tex);
        return out;
    }

    public static NativeImage loadMod(String path) {
        return load(mod(path));
    }

    private static ResourceLocation mod(String path) {
        return ResourceLocation.fromNamespaceAndPath(QuasaVel.MODID, path);
    }

    private static NativeImage blockTexture(Block block) {
        if (block == null) return null;
        try {
            BakedModel model = Minecraft.getInstance().getBlockRenderer().getBlockModel(block.defaultBlockState());
            TextureAtlasSprite sprite = model.getParticleIcon();
            ResourceLocation spriteName = sprite.contents().name();
            return load(ResourceLocation.fromNamespaceAndPath(spriteName.getNamespace(),
                    "textures/" + spriteName.getPath() + ".png"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A missing resource, an IO error or any runtime failure all return null, so callers treat
     * them alike.
     */
    private static NativeImage load(ResourceLocation file) {
        try {
            Optional<Resource> res = Minecraft.getInstance().getResourceManager().getResource(file);
            if (res.isEmpty()) return null;
            try (InputStream in = res.get().open()) {
                return NativeImage.read(in);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static void closeAll(NativeImage... images) {
        for (NativeImage img : images) if (img != null) img.close();
    }

    private static boolean inside(NativeImage img, int x, int y) {
        // Only the upper bounds are checked because callers pass coordinates from 0.
        return x < img.getWidth() && y < img.getHeight();
    }

    private static int alpha(int abgr) {
        // The unsigned shift gives alpha as 0..255 instead of sign-extending it.
        return abgr >>> 24;
    }

    /** texture sample scaled to 16x16; pixels with alpha < 128 fall back to the given color */
    private static int sample(NativeImage tex, int x, int y, int fallback) {
        if (tex == null) return fallback;
        // The shorter side sets the scale, so a 32x32 texture samples (10,10) for (5,5), and a
        // 16x64 image only ever reads its top 16x16 square.
        int scale = Math.min(tex.getWidth(), tex.getHeight());
        if (scale <= 0) return fallback;
        int abgr = tex.getPixelRGBA(x * scale / 16, y * scale / 16);
        // Translucent or cut-out texels fall back to the solid color, so the icon gets no holes.
        return alpha(abgr) >= 128 ? abgr : fallback;
    }

    private static int fallbackColor(Block block) {
        if (block == null) return DEFAULT_COLOR;
        int mapColor = block.defaultMapColor().col;
        // A map color of 0 is treated as having no color.
        if (mapColor == 0) return DEFAULT_COLOR;
        // map color is RGB, texture pixels use the ABGR layout
        int r = (mapColor >> 16) & 0xFF;
        int g = (mapColor >> 8) & 0xFF;
        int b = mapColor & 0xFF;
        // Swaps red and blue, e.g. RGB 0x112233 becomes 0xFF332211.
        return 0xFF000000 | (b << 16) | (g << 8) | r;
    }

    private static int shade(int abgr, float shade) {
        // Each color channel is scaled and clamped to 0..255; the input alpha is dropped and
        // replaced by FF.
        int r = Mth.clamp(Math.round((abgr & 0xFF) * shade), 0, 255);
        int g = Mth.clamp(Math.round(((abgr >> 8) & 0xFF) * shade), 0, 255);
        int b = Mth.clamp(Math.round(((abgr >> 16) & 0xFF) * shade), 0, 255);
        return 0xFF000000 | (b << 16) | (g << 8) | r;
    }
}
