/*
 * Network message for one climb-key press, sent from client to server. handle passes the sending
 * player and the aimed position to Climb.press.
 */
package io.github.quavotor.beltworks;

import io.github.quavotor.beltworks.blocks.Climb;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.Nullable;

/** The climb key pressed, aiming at a block or at none. */
public record ClimbPayload(@Nullable BlockPos aimed) implements CustomPacketPayload {
    public static final Type<ClimbPayload> TYPE = new Type<>(Beltworks.id("climb"));
    /**
     * A boolean flag goes ahead of the position so a null aim survives the trip. False is written
     * alone; true is followed by the block position, and reading mirrors that order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ClimbPayload> STREAM_CODEC = StreamCodec.of((buf, payload) -> {
        buf.writeBoolean(payload.aimed != null);
        if (payload.aimed != null) buf.writeBlockPos(payload.aimed);
    }, buf -> new ClimbPayload(buf.readBoolean() ? buf.readBlockPos() : null));

    @Override
    public Type<ClimbPayload> type() {
        return TYPE;
    }

    /**
     * The player comes from the payload context, so it is whoever sent the press.
     */
    static void handle(ClimbPayload payload, IPayloadContext context) {
        Climb.press(context.player(), payload.aimed);
    }
}
