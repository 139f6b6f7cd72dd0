// Host stand-in: the client, with its player, screen and resources.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public Player player;
    public MultiPlayerGameMode gameMode;
    public Screen screen;
    private final TextureManager textureManager = new TextureManager();
    private final SoundManager soundManager = new SoundManager();

    public static Minecraft getInstance() { return INSTANCE; }

    /** Joins the server as the given server player: a client level, the client's player and its game mode. */
    public void connect(Player serverPlayer) {
        this.player = new Player(new Level(true));
        this.gameMode = new MultiPlayerGameMode(serverPlayer);
        this.screen = null;
        serverPlayer.client = this;
    }

    /** Shows the screen on a 427x240 gui. */
    public void setScreen(Screen screen) {
        this.screen = screen;
        // The size is fixed here and the old screen is dropped without removed(); Minecraft sizes
        // the screen to the window's scaled gui.
        if (screen != null) screen.init(this, 427, 240);
    }

    public TextureManager getTextureManager() { return this.textureManager; }

    /**
     * This builds a new manager on each call, whereas Minecraft returns its one loaded resource
     * manager.
     */
    public ResourceManager getResourceManager() { return new ResourceManager(); }

    public SoundManager getSoundManager() { return this.soundManager; }

    public BlockRenderDispatcher getBlockRenderer() { return new BlockRenderDispatcher(); }

    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return new BlockEntityRenderDispatcher(); }

    public EntityModelSet getEntityModels() { return new EntityModelSet(); }
}
