/*
 * Encodes an event envelope by writing its inner event under a field named messagingClientEvent,
 * whose descriptor carries a ProtoField property built with 1.
 */
package messaging.transport;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingEventEncoder implements encoding.ValueEncoder {
    public static final encoding.FieldInfo MESSAGING_EVENT_DESCRIPTOR;

    public static final MessagingEventEncoder INSTANCE = new MessagingEventEncoder();

    static {
        // Built once at class load; the property map is wrapped as unmodifiable before it goes
        // into the shared descriptor.
        HashMap map = encoding.FieldProperties.of(proto.ProtoField.class, new proto.ProtoFieldImpl(1));
        MESSAGING_EVENT_DESCRIPTOR = new encoding.FieldInfo("messagingClientEvent", encoding.FieldProperties.unmodifiable(map), null);
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        eventdata.EventEnvelope event = (eventdata.EventEnvelope) object;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) object2;
        encoderContext.add(MESSAGING_EVENT_DESCRIPTOR, event.event);
    }
}
