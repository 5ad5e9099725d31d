/*
 * Encodes a messaging extension by writing its getValue() result under a field named
 * messagingClientEventExtension, using a descriptor made from the name alone, with no properties
 * added here.
 */
package messaging.transport;

import java.io.IOException;

public final class MessagingExtensionEncoder implements encoding.ValueEncoder {
    public static final encoding.FieldInfo MESSAGING_EXTENSION_DESCRIPTOR = encoding.FieldInfo.of("messagingClientEventExtension");

    public static final MessagingExtensionEncoder INSTANCE = new MessagingExtensionEncoder();

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        MessagingExtension extension = (MessagingExtension) object;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) object2;
        encoderContext.add(MESSAGING_EXTENSION_DESCRIPTOR, extension.getValue());
    }
}
