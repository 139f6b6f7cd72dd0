/*
 * Checks trait effects driven by damage and tick events. Weapon traits act only on melee hits from
 * the wielder, and not on arrows or on a victim in a client-side level. Armour traits strike back
 * only at a melee attacker, without a chain of replies. Four armour pieces of one trait give a set
 * bonus once the twentieth tick comes.
 */
package com.quasavel.forge;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.effect.MobEffects.*;

import net.minecraft.client.main.Main;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import org.junit.jupiter.api.*;

class GearEventsTest {
    private final Level level = new Level(false);
    private final Player attacker = new Player(this.level);
    private final Player victim = new Player(this.level);
    /**
     * A player attack source whose direct and causing entity is the attacker; this is what counts
     * as melee below.
     */
    private final DamageSource melee = this.attacker.damageSources().playerAttack(this.attacker);

    @BeforeAll
    static void load() { Main.load(); }

    @Test
    void weaponTraitsActOnMeleeHitsOnly() {
        this.victim.setPos(1, 0, 0);
        // Magma is the main trait and slime the second, which acts at half strength.
        this.attacker.setItemSlot(EquipmentSlot.MAINHAND, BlockGear.create(Blocks.MAGMA_BLOCK, Blocks.SLIME_BLOCK, GearKind.SWORD));
        // The arrow's direct entity is another entity, not the attacker, so it sets no fire even
        // though the attacker holds the sword.
        this.victim.hurt(new DamageSource(DamageTypes.ARROW, new Entity(this.level) { }, this.attacker), 2f);
        assertEquals(0, this.victim.getRemainingFireTicks());
        this.victim.hurt(this.melee, 2f);
        // Eighty fire ticks make four seconds.
        assertEquals(80, this.victim.getRemainingFireTicks());
        // The victim at x=1 is pushed along +x; at half strength 0.45 means the trait's full push
        // would be 0.9.
        assertEquals(0.45, this.victim.getDeltaMovement().x, 1e-6, "the second trait at half strength");

        Player clientVictim = new Player(new Level(true));
        // Posted straight to the bus for a victim in a client-side level, so the handler itself
        // must skip the client.
        NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(clientVictim, this.melee, 1f));
        assertEquals(0, clientVictim.getRemainingFireTicks(), "nothing on the client");
    }

    @Test
    void armourTraitsAnswerMeleeAttackersOnly() {
        this.victim.setItemSlot(EquipmentSlot.HEAD, BlockGear.create(Blocks.ICE, GearKind.HELMET));
        this.victim.setItemSlot(EquipmentSlot.CHEST, BlockGear.create(Blocks.AMETHYST_BLOCK, GearKind.CHESTPLATE));
        this.victim.setItemSlot(EquipmentSlot.LEGS, BlockGear.create(Blocks.MAGMA_BLOCK, GearKind.LEGGINGS));
        // Sharp armour on the attacker too: the thorns hit must not answer with thorns of its own.
        this.attacker.setItemSlot(EquipmentSlot.CHEST, BlockGear.create(Blocks.AMETHYST_BLOCK, GearKind.CHESTPLATE));
        // Fire damage has no attacker, so no armour trait answers.
        this.victim.hurt(new DamageSource(DamageTypes.IN_FIRE, null, null), 1f);
        // A hit by the victim on itself reaches no one else: the attacker keeps all 20 health.
        this.victim.hurt(this.victim.damageSources().playerAttack(this.victim), 1f);
        assertEquals(20f, this.attacker.getHealth());
        this.victim.hurt(this.melee, 1f);
        // From the ice helmet.
        assertEquals(30, this.attacker.getEffect(MOVEMENT_SLOWDOWN).getDuration());
        // From the magma leggings.
        assertEquals(30, this.attacker.getRemainingFireTicks());
        assertEquals(19f, this.attacker.getHealth());
        // The victim's health is 20 minus 1 each for fire, the self-hit and the melee hit, giving
        // 17; the attacker's thorns on its own chestplate added nothing.
        assertEquals(17f, this.victim.getHealth());
    }

    @Test
    void fourPiecesOfOneTraitGiveTheSetBonusEvery20Ticks() {
        for (GearKind kind : GearKind.values()) {
            // Tool kinds have no armour type and are skipped, leaving the four armour pieces.
            if (kind.armorType == null) continue;
            this.victim.setItemSlot(kind.armorType.getSlot(), BlockGear.create(Blocks.MAGMA_BLOCK, kind));
            // The attacker's boots are obsidian (HEAVY), so its set has three fiery pieces and one
            // heavy piece.
            this.attacker.setItemSlot(kind.armorType.getSlot(), BlockGear.create(
                    kind == GearKind.BOOTS ? Blocks.OBSIDIAN : Blocks.MAGMA_BLOCK, kind));
        }
        // Nineteen ticks pass with no bonus yet.
        for (int tick = 1; tick < 20; tick++) this.victim.tick();
        assertNull(this.victim.getEffect(FIRE_RESISTANCE));
        this.victim.tick();
        // Setting tickCount to 19 lets the attacker's single tick reach 20, as the victim's
        // twentieth tick did.
        this.attacker.tickCount = 19;
        this.attacker.tick();
        // Fire resistance lasts 300 ticks, which is fifteen seconds.
        assertEquals(300, this.victim.getEffect(FIRE_RESISTANCE).getDuration());
        assertNull(this.attacker.getEffect(FIRE_RESISTANCE), "three fiery pieces and a heavy one");
    }
}
