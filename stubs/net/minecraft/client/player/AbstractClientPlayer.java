// Stand-in for net.minecraft.client.player.AbstractClientPlayer: a player as the client sees it, mirroring its
// server player (the integrated game's shortcut for the position, state and equipment packets).
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    public AbstractClientPlayer(ClientLevel level, GameProfile profile) { super(level, BlockPos.f_121853_, 0.0F, profile); }

    public void mirror(ServerPlayer from) {
        m_20234_(from.m_19879_());
        f_19854_ = m_20185_();
        f_19855_ = m_20186_();
        f_19856_ = m_20189_();
        m_7678_(from.m_20185_(), from.m_20186_(), from.m_20189_(), from.m_146908_(), from.m_146909_());
        m_20256_(from.m_20184_());
        m_20124_(from.m_20089_());
        m_6858_(from.m_20142_());
        m_20260_(from.m_6144_());
        m_6853_(from.m_20096_());
        m_21153_(from.m_21223_());
        gameMode = from.gameMode();
        for (EquipmentSlot slot : EquipmentSlot.values()) m_8061_(slot, from.m_6844_(slot));
    }
}
