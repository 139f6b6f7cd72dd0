package com.quasavel.forge;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** The forge block: using it opens the forge menu. */
public class UniversalForgeBlock extends Block {
    private static final Component TITLE = Component.translatable("container.quasavel.universal_forge");

    public UniversalForgeBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The server opens the menu and the client follows it; the menu's access lets it craft at this forge.
        if (!level.isClientSide) {
            player.openMenu(new SimpleMenuProvider(
                    (containerId, inventory, p) -> new ForgeMenu(containerId, inventory, ContainerLevelAccess.create(level, pos)), TITLE));
        }
        // Returns SUCCESS on the client and CONSUME on the server, so the hand swings only
        // client-side.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
