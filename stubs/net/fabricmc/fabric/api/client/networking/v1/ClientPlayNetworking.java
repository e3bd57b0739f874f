// Stand-in for Fabric API's ClientPlayNetworking: a sent payload crosses as bytes through its codec
// to the receiver of the client's server, with the sending player.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_9139<class_9129, class_8710> codec =
            (class_9139<class_9129, class_8710>) PayloadTypeRegistry.playC2S().codecs.get(payload.method_56479());
        class_9129 buf = new class_9129();
        // Unlike Fabric's network send, this calls the server receiver at once.
        codec.encode(buf, payload);
        class_8710 received = codec.decode(buf);
        var receiver = (ServerPlayNetworking.PlayPayloadHandler<class_8710>) ServerPlayNetworking.RECEIVERS.get(received.method_56479());
        class_310 client = class_310.instance;
        receiver.receive(received, new ServerPlayNetworking.Context(client.server, client.field_1724));
    }
}
