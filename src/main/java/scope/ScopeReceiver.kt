package scope

/** The receiver of a class descriptor's build block, kotlinx-serialization's own builder. */
typealias ScopeReceiver = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
