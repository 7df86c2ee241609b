package fi.kapsi.koti.jpa.nanopb;

import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

import java.util.List;

public final class Nanopb {
    private Nanopb() {}
    public static final int NANOPB_FIELD_NUMBER = 1010;
    public static final int NANOPB_FILEOPT_FIELD_NUMBER = 1010;
    public static final int NANOPB_MSGOPT_FIELD_NUMBER = 1010;
    public static final int NANOPB_ENUMOPT_FIELD_NUMBER = 1010;
    public static final GeneratedMessageLite.GeneratedExtension<
            DescriptorProtos.FileOptions, Nanopb.NanoPBOptions> nanopbFileopt =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    DescriptorProtos.FileOptions.getDefaultInstance(),
                    NanoPBOptions.getDefaultInstance(),
                    NanoPBOptions.getDefaultInstance(),
                    null,
                    NANOPB_FILEOPT_FIELD_NUMBER,
                    WireFormat.FieldType.MESSAGE,
                    NanoPBOptions.class);

    public static final GeneratedMessageLite.GeneratedExtension<
            DescriptorProtos.MessageOptions, Nanopb.NanoPBOptions> nanopbMsgopt =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    DescriptorProtos.MessageOptions.getDefaultInstance(),
                    NanoPBOptions.getDefaultInstance(),
                    NanoPBOptions.getDefaultInstance(),
                    null,
                    NANOPB_MSGOPT_FIELD_NUMBER,
                    WireFormat.FieldType.MESSAGE,
                    NanoPBOptions.class);

    public static final GeneratedMessageLite.GeneratedExtension<
            DescriptorProtos.EnumOptions, Nanopb.NanoPBOptions> nanopbEnumopt =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    DescriptorProtos.EnumOptions.getDefaultInstance(),
                    NanoPBOptions.getDefaultInstance(),
                    NanoPBOptions.getDefaultInstance(),
                    null,
                    NANOPB_ENUMOPT_FIELD_NUMBER,
                    WireFormat.FieldType.MESSAGE,
                    NanoPBOptions.class);

    public static final GeneratedMessageLite.GeneratedExtension<
            DescriptorProtos.FieldOptions, Nanopb.NanoPBOptions> nanopb =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    DescriptorProtos.FieldOptions.getDefaultInstance(),
                    NanoPBOptions.getDefaultInstance(),
                    NanoPBOptions.getDefaultInstance(),
                    null,
                    NANOPB_FIELD_NUMBER,
                    WireFormat.FieldType.MESSAGE,
                    NanoPBOptions.class);

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
        registry.add(nanopbFileopt);
        registry.add(nanopbMsgopt);
        registry.add(nanopbEnumopt);
        registry.add(nanopb);
    }

    /** Protobuf type {@code nanopb.NanoPBOptions} */
    public static  final class NanoPBOptions extends
            GeneratedMessageLite<
                    NanoPBOptions, NanoPBOptions.Builder> implements
            NanoPBOptionsOrBuilder {
        private NanoPBOptions() {
            longNames_ = true;
            callbackDatatype_ = "pb_callback_t";
            callbackFunction_ = "pb_default_field_callback";
            include_ = emptyProtobufList();
            exclude_ = emptyProtobufList();
            package_ = "";
            typeOverride_ = 1;
            sortByTag_ = true;
            fallbackType_ = 1;
        }

        /**
         * <pre>
         * Fixed maximum size for string/bytes, 0 = no maximum
         * </pre>
         *
         * <code>optional int32 max_size = 1;</code>
         */
        @java.lang.Override
        public boolean hasMaxSize() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <pre>
         * Fixed maximum size for string/bytes, 0 = no maximum
         * </pre>
         *
         * <code>optional int32 max_size = 1;</code>
         */
        @java.lang.Override
        public int getMaxSize() {
            return maxSize_;
        }
        /**
         * <pre>
         * Fixed maximum size for string/bytes, 0 = no maximum
         * </pre>
         *
         * <code>optional int32 max_size = 1;</code>
         */
        private void setMaxSize(int value) {

            bitField0_ |= 0x00000001;
            maxSize_ = value;
        }
        /**
         * <pre>
         * Fixed maximum size for string/bytes, 0 = no maximum
         * </pre>
         *
         * <code>optional int32 max_size = 1;</code>
         */
        private void clearMaxSize() {
            bitField0_ = (bitField0_ & ~0x00000001);
            maxSize_ = 0;
        }

        /**
         * <code>optional int32 max_length = 14;</code>
         */
        @java.lang.Override
        public boolean hasMaxLength() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional int32 max_length = 14;</code>
         */
        @java.lang.Override
        public int getMaxLength() {
            return maxLength_;
        }
        /**
         * <code>optional int32 max_length = 14;</code>
         */
        private void setMaxLength(int value) {
            bitField0_ |= 0x00000002;
            maxLength_ = value;
        }
        /**
         * <code>optional int32 max_length = 14;</code>
         */
        private void clearMaxLength() {
            bitField0_ = (bitField0_ & ~0x00000002);
            maxLength_ = 0;
        }

        /**
         * <pre>
         * Fixed maximum number of entries in an array, 0 = no maximum
         * </pre>
         *
         * <code>optional int32 max_count = 2;</code>
         */
        @java.lang.Override
        public boolean hasMaxCount() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <pre>
         * Fixed maximum number of entries in an array, 0 = no maximum
         * </pre>
         *
         * <code>optional int32 max_count = 2;</code>
         */
        @java.lang.Override
        public int getMaxCount() {
            return maxCount_;
        }
        /**
         * <pre>
         * Fixed maximum number of entries in an array, 0 = no maximum
         * </pre>
         *
         * <code>optional int32 max_count = 2;</code>
         */
        private void setMaxCount(int value) {

            bitField0_ |= 0x00000004;
            maxCount_ = value;
        }
        /**
         * <pre>
         * Fixed maximum number of entries in an array, 0 = no maximum
         * </pre>
         *
         * <code>optional int32 max_count = 2;</code>
         */
        private void clearMaxCount() {
            bitField0_ = (bitField0_ & ~0x00000004);
            maxCount_ = 0;
        }

        /**
         * <pre>
         * Override type for integer fields
         * </pre>
         *
         * <code>optional .nanopb.IntSize int_size = 7 [default = IS_DEFAULT];</code>
         */
        @java.lang.Override
        public boolean hasIntSize() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * <pre>
         * Override type for integer fields
         * </pre>
         *
         * <code>optional .nanopb.IntSize int_size = 7 [default = IS_DEFAULT];</code>
         */
        @java.lang.Override
        public Nanopb.IntSize getIntSize() {
            Nanopb.IntSize result = Nanopb.IntSize.forNumber(intSize_);
            return result == null ? Nanopb.IntSize.IS_DEFAULT : result;
        }
        /**
         * <pre>
         * Override type for integer fields
         * </pre>
         *
         * <code>optional .nanopb.IntSize int_size = 7 [default = IS_DEFAULT];</code>
         */
        private void setIntSize(Nanopb.IntSize value) {
            intSize_ = value.getNumber();
            bitField0_ |= 0x00000008;
        }
        /**
         * <pre>
         * Override type for integer fields
         * </pre>
         *
         * <code>optional .nanopb.IntSize int_size = 7 [default = IS_DEFAULT];</code>
         */
        private void clearIntSize() {
            bitField0_ = (bitField0_ & ~0x00000008);
            intSize_ = 0;
        }

        /**
         * <pre>
         * Force type of field (callback or static allocation)
         * </pre>
         *
         * <code>optional .nanopb.FieldType type = 3 [default = FT_DEFAULT];</code>
         */
        @java.lang.Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        /**
         * <pre>
         * Force type of field (callback or static allocation)
         * </pre>
         *
         * <code>optional .nanopb.FieldType type = 3 [default = FT_DEFAULT];</code>
         */
        @java.lang.Override
        public Nanopb.FieldType getType() {
            Nanopb.FieldType result = Nanopb.FieldType.forNumber(type_);
            return result == null ? Nanopb.FieldType.FT_DEFAULT : result;
        }
        /**
         * <pre>
         * Force type of field (callback or static allocation)
         * </pre>
         *
         * <code>optional .nanopb.FieldType type = 3 [default = FT_DEFAULT];</code>
         */
        private void setType(Nanopb.FieldType value) {
            type_ = value.getNumber();
            bitField0_ |= 0x00000010;
        }
        /**
         * <pre>
         * Force type of field (callback or static allocation)
         * </pre>
         *
         * <code>optional .nanopb.FieldType type = 3 [default = FT_DEFAULT];</code>
         */
        private void clearType() {
            bitField0_ = (bitField0_ & ~0x00000010);
            type_ = 0;
        }

        /**
         * <pre>
         * Add field_ prefix to union field names
         * </pre>
         *
         * <code>optional bool long_names = 4 [default = true];</code>
         */
        @java.lang.Override
        public boolean hasLongNames() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        /**
         * <pre>
         * Add field_ prefix to union field names
         * </pre>
         *
         * <code>optional bool long_names = 4 [default = true];</code>
         */
        @java.lang.Override
        public boolean getLongNames() {
            return longNames_;
        }
        /**
         * <pre>
         * Add field_ prefix to union field names
         * </pre>
         *
         * <code>optional bool long_names = 4 [default = true];</code>
         */
        private void setLongNames(boolean value) {
            bitField0_ |= 0x00000020;
            longNames_ = value;
        }
        /**
         * <pre>
         * Add field_ prefix to union field names
         * </pre>
         *
         * <code>optional bool long_names = 4 [default = true];</code>
         */
        private void clearLongNames() {
            bitField0_ = (bitField0_ & ~0x00000020);
            longNames_ = true;
        }

        /**
         * <pre>
         * Generate packed structs
         * </pre>
         *
         * <code>optional bool packed_struct = 5 [default = false];</code>
         */
        @java.lang.Override
        public boolean hasPackedStruct() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        /**
         * <pre>
         * Generate packed structs
         * </pre>
         *
         * <code>optional bool packed_struct = 5 [default = false];</code>
         */
        @java.lang.Override
        public boolean getPackedStruct() {
            return packedStruct_;
        }
        /**
         * <pre>
         * Generate packed structs
         * </pre>
         *
         * <code>optional bool packed_struct = 5 [default = false];</code>
         */
        private void setPackedStruct(boolean value) {
            bitField0_ |= 0x00000040;
            packedStruct_ = value;
        }
        /**
         * <pre>
         * Generate packed structs
         * </pre>
         *
         * <code>optional bool packed_struct = 5 [default = false];</code>
         */
        private void clearPackedStruct() {
            bitField0_ = (bitField0_ & ~0x00000040);
            packedStruct_ = false;
        }

        /**
         * <pre>
         * Generate packed enums instead of normal enums
         * </pre>
         *
         * <code>optional bool packed_enum = 10 [default = false];</code>
         */
        @java.lang.Override
        public boolean hasPackedEnum() {
            return ((bitField0_ & 0x00000080) != 0);
        }
        /**
         * <pre>
         * Generate packed enums instead of normal enums
         * </pre>
         *
         * <code>optional bool packed_enum = 10 [default = false];</code>
         */
        @java.lang.Override
        public boolean getPackedEnum() {
            return packedEnum_;
        }
        /**
         * <pre>
         * Generate packed enums instead of normal enums
         * </pre>
         *
         * <code>optional bool packed_enum = 10 [default = false];</code>
         */
        private void setPackedEnum(boolean value) {
            bitField0_ |= 0x00000080;
            packedEnum_ = value;
        }
        /**
         * <pre>
         * Generate packed enums instead of normal enums
         * </pre>
         *
         * <code>optional bool packed_enum = 10 [default = false];</code>
         */
        private void clearPackedEnum() {
            bitField0_ = (bitField0_ & ~0x00000080);
            packedEnum_ = false;
        }

        /**
         * <pre>
         * Skip this message
         * </pre>
         *
         * <code>optional bool skip_message = 6 [default = false];</code>
         */
        @java.lang.Override
        public boolean hasSkipMessage() {
            return ((bitField0_ & 0x00000100) != 0);
        }
        /**
         * <pre>
         * Skip this message
         * </pre>
         *
         * <code>optional bool skip_message = 6 [default = false];</code>
         */
        @java.lang.Override
        public boolean getSkipMessage() {
            return skipMessage_;
        }
        /**
         * <pre>
         * Skip this message
         * </pre>
         *
         * <code>optional bool skip_message = 6 [default = false];</code>
         */
        private void setSkipMessage(boolean value) {
            bitField0_ |= 0x00000100;
            skipMessage_ = value;
        }
        /**
         * <pre>
         * Skip this message
         * </pre>
         *
         * <code>optional bool skip_message = 6 [default = false];</code>
         */
        private void clearSkipMessage() {
            bitField0_ = (bitField0_ & ~0x00000100);
            skipMessage_ = false;
        }

        /**
         * <pre>
         * Generate oneof fields as normal optional fields instead of union.
         * </pre>
         *
         * <code>optional bool no_unions = 8 [default = false];</code>
         */
        @java.lang.Override
        public boolean hasNoUnions() {
            return ((bitField0_ & 0x00000200) != 0);
        }
        /**
         * <pre>
         * Generate oneof fields as normal optional fields instead of union.
         * </pre>
         *
         * <code>optional bool no_unions = 8 [default = false];</code>
         */
        @java.lang.Override
        public boolean getNoUnions() {
            return noUnions_;
        }
        /**
         * <pre>
         * Generate oneof fields as normal optional fields instead of union.
         * </pre>
         *
         * <code>optional bool no_unions = 8 [default = false];</code>
         */
        private void setNoUnions(boolean value) {
            bitField0_ |= 0x00000200;
            noUnions_ = value;
        }
        /**
         * <pre>
         * Generate oneof fields as normal optional fields instead of union.
         * </pre>
         *
         * <code>optional bool no_unions = 8 [default = false];</code>
         */
        private void clearNoUnions() {
            bitField0_ = (bitField0_ & ~0x00000200);
            noUnions_ = false;
        }

        /**
         * <pre>
         * integer type tag for a message
         * </pre>
         *
         * <code>optional uint32 msgid = 9;</code>
         */
        @java.lang.Override
        public boolean hasMsgid() {
            return ((bitField0_ & 0x00000400) != 0);
        }
        /**
         * <pre>
         * integer type tag for a message
         * </pre>
         *
         * <code>optional uint32 msgid = 9;</code>
         */
        @java.lang.Override
        public int getMsgid() {
            return msgid_;
        }
        /**
         * <pre>
         * integer type tag for a message
         * </pre>
         *
         * <code>optional uint32 msgid = 9;</code>
         */
        private void setMsgid(int value) {
            bitField0_ |= 0x00000400;
            msgid_ = value;
        }
        /**
         * <pre>
         * integer type tag for a message
         * </pre>
         *
         * <code>optional uint32 msgid = 9;</code>
         */
        private void clearMsgid() {
            bitField0_ = (bitField0_ & ~0x00000400);
            msgid_ = 0;
        }

        /**
         * <pre>
         * decode oneof as anonymous union
         * </pre>
         *
         * <code>optional bool anonymous_oneof = 11 [default = false];</code>
         */
        @java.lang.Override
        public boolean hasAnonymousOneof() {
            return ((bitField0_ & 0x00000800) != 0);
        }
        /**
         * <pre>
         * decode oneof as anonymous union
         * </pre>
         *
         * <code>optional bool anonymous_oneof = 11 [default = false];</code>
         */
        @java.lang.Override
        public boolean getAnonymousOneof() {
            return anonymousOneof_;
        }
        /**
         * <pre>
         * decode oneof as anonymous union
         * </pre>
         *
         * <code>optional bool anonymous_oneof = 11 [default = false];</code>
         */
        private void setAnonymousOneof(boolean value) {
            bitField0_ |= 0x00000800;
            anonymousOneof_ = value;
        }
        /**
         * <pre>
         * decode oneof as anonymous union
         * </pre>
         *
         * <code>optional bool anonymous_oneof = 11 [default = false];</code>
         */
        private void clearAnonymousOneof() {
            bitField0_ = (bitField0_ & ~0x00000800);
            anonymousOneof_ = false;
        }

        /**
         * <pre>
         * Proto3 singular field does not generate a "has_" flag
         * </pre>
         *
         * <code>optional bool proto3 = 12 [default = false];</code>
         */
        @java.lang.Override
        public boolean hasProto3() {
            return ((bitField0_ & 0x00001000) != 0);
        }
        /**
         * <pre>
         * Proto3 singular field does not generate a "has_" flag
         * </pre>
         *
         * <code>optional bool proto3 = 12 [default = false];</code>
         */
        @java.lang.Override
        public boolean getProto3() {
            return proto3_;
        }
        /**
         * <pre>
         * Proto3 singular field does not generate a "has_" flag
         * </pre>
         *
         * <code>optional bool proto3 = 12 [default = false];</code>
         */
        private void setProto3(boolean value) {
            bitField0_ |= 0x00001000;
            proto3_ = value;
        }
        /**
         * <pre>
         * Proto3 singular field does not generate a "has_" flag
         * </pre>
         *
         * <code>optional bool proto3 = 12 [default = false];</code>
         */
        private void clearProto3() {
            bitField0_ = (bitField0_ & ~0x00001000);
            proto3_ = false;
        }

        /**
         * <pre>
         * Enable proto3 behaviour on a per-message basis
         * </pre>
         *
         * <code>optional bool proto3_singular_msgs = 21 [default = false];</code>
         */
        @java.lang.Override
        public boolean hasProto3SingularMsgs() {
            return ((bitField0_ & 0x00002000) != 0);
        }
        /**
         * <pre>
         * Enable proto3 behaviour on a per-message basis
         * </pre>
         *
         * <code>optional bool proto3_singular_msgs = 21 [default = false];</code>
         */
        @java.lang.Override
        public boolean getProto3SingularMsgs() {
            return proto3SingularMsgs_;
        }
        /**
         * <pre>
         * Enable proto3 behaviour on a per-message basis
         * </pre>
         *
         * <code>optional bool proto3_singular_msgs = 21 [default = false];</code>
         */
        private void setProto3SingularMsgs(boolean value) {
            bitField0_ |= 0x00002000;
            proto3SingularMsgs_ = value;
        }
        /**
         * <pre>
         * Enable proto3 behaviour on a per-message basis
         * </pre>
         *
         * <code>optional bool proto3_singular_msgs = 21 [default = false];</code>
         */
        private void clearProto3SingularMsgs() {
            bitField0_ = (bitField0_ & ~0x00002000);
            proto3SingularMsgs_ = false;
        }

        /**
         * <pre>
         * Generate an enum->string mapping function (can take up lots of space).
         * </pre>
         *
         * <code>optional bool enum_to_string = 13 [default = false];</code>
         */
        @java.lang.Override
        public boolean hasEnumToString() {
            return ((bitField0_ & 0x00004000) != 0);
        }
        /**
         * <pre>
         * Generate an enum->string mapping function (can take up lots of space).
         * </pre>
         *
         * <code>optional bool enum_to_string = 13 [default = false];</code>
         */
        @java.lang.Override
        public boolean getEnumToString() {
            return enumToString_;
        }
        /**
         * <pre>
         * Generate an enum->string mapping function (can take up lots of space).
         * </pre>
         *
         * <code>optional bool enum_to_string = 13 [default = false];</code>
         */
        private void setEnumToString(boolean value) {
            bitField0_ |= 0x00004000;
            enumToString_ = value;
        }
        /**
         * <pre>
         * Generate an enum->string mapping function (can take up lots of space).
         * </pre>
         *
         * <code>optional bool enum_to_string = 13 [default = false];</code>
         */
        private void clearEnumToString() {
            bitField0_ = (bitField0_ & ~0x00004000);
            enumToString_ = false;
        }

        /**
         * <pre>
         * Generate bytes arrays with fixed length
         * </pre>
         *
         * <code>optional bool fixed_length = 15 [default = false];</code>
         */
        @java.lang.Override
        public boolean hasFixedLength() {
            return ((bitField0_ & 0x00008000) != 0);
        }
        /**
         * <pre>
         * Generate bytes arrays with fixed length
         * </pre>
         *
         * <code>optional bool fixed_length = 15 [default = false];</code>
         */
        @java.lang.Override
        public boolean getFixedLength() {
            return fixedLength_;
        }
        /**
         * <pre>
         * Generate bytes arrays with fixed length
         * </pre>
         *
         * <code>optional bool fixed_length = 15 [default = false];</code>
         */
        private void setFixedLength(boolean value) {
            bitField0_ |= 0x00008000;
            fixedLength_ = value;
        }
        /**
         * <pre>
         * Generate bytes arrays with fixed length
         * </pre>
         *
         * <code>optional bool fixed_length = 15 [default = false];</code>
         */
        private void clearFixedLength() {
            bitField0_ = (bitField0_ & ~0x00008000);
            fixedLength_ = false;
        }

        /**
         * <pre>
         * Generate repeated field with fixed count
         * </pre>
         *
         * <code>optional bool fixed_count = 16 [default = false];</code>
         */
        @java.lang.Override
        public boolean hasFixedCount() {
            return ((bitField0_ & 0x00010000) != 0);
        }
        /**
         * <pre>
         * Generate repeated field with fixed count
         * </pre>
         *
         * <code>optional bool fixed_count = 16 [default = false];</code>
         */
        @java.lang.Override
        public boolean getFixedCount() {
            return fixedCount_;
        }
        /**
         * <pre>
         * Generate repeated field with fixed count
         * </pre>
         *
         * <code>optional bool fixed_count = 16 [default = false];</code>
         */
        private void setFixedCount(boolean value) {
            bitField0_ |= 0x00010000;
            fixedCount_ = value;
        }
        /**
         * <pre>
         * Generate repeated field with fixed count
         * </pre>
         *
         * <code>optional bool fixed_count = 16 [default = false];</code>
         */
        private void clearFixedCount() {
            bitField0_ = (bitField0_ & ~0x00010000);
            fixedCount_ = false;
        }

        /**
         * <pre>
         * Generate message-level callback that is called before decoding submessages.
         * This can be used to set callback fields for submsgs inside oneof.
         * </pre>
         *
         * <code>optional bool submsg_callback = 22 [default = false];</code>
         */
        @java.lang.Override
        public boolean hasSubmsgCallback() {
            return ((bitField0_ & 0x00020000) != 0);
        }
        /**
         * <pre>
         * Generate message-level callback that is called before decoding submessages.
         * This can be used to set callback fields for submsgs inside oneof.
         * </pre>
         *
         * <code>optional bool submsg_callback = 22 [default = false];</code>
         */
        @java.lang.Override
        public boolean getSubmsgCallback() {
            return submsgCallback_;
        }
        /**
         * <pre>
         * Generate message-level callback that is called before decoding submessages.
         * This can be used to set callback fields for submsgs inside oneof.
         * </pre>
         *
         * <code>optional bool submsg_callback = 22 [default = false];</code>
         */
        private void setSubmsgCallback(boolean value) {
            bitField0_ |= 0x00020000;
            submsgCallback_ = value;
        }
        /**
         * <pre>
         * Generate message-level callback that is called before decoding submessages.
         * This can be used to set callback fields for submsgs inside oneof.
         * </pre>
         *
         * <code>optional bool submsg_callback = 22 [default = false];</code>
         */
        private void clearSubmsgCallback() {
            bitField0_ = (bitField0_ & ~0x00020000);
            submsgCallback_ = false;
        }

        /**
         * <pre>
         * Shorten or remove package names from type names.
         * This option applies only on the file level.
         * </pre>
         *
         * <code>optional .nanopb.TypenameMangling mangle_names = 17 [default = M_NONE];</code>
         */
        @java.lang.Override
        public boolean hasMangleNames() {
            return ((bitField0_ & 0x00040000) != 0);
        }
        /**
         * <pre>
         * Shorten or remove package names from type names.
         * This option applies only on the file level.
         * </pre>
         *
         * <code>optional .nanopb.TypenameMangling mangle_names = 17 [default = M_NONE];</code>
         */
        @java.lang.Override
        public Nanopb.TypenameMangling getMangleNames() {
            Nanopb.TypenameMangling result = Nanopb.TypenameMangling.forNumber(mangleNames_);
            return result == null ? Nanopb.TypenameMangling.M_NONE : result;
        }
        /**
         * <pre>
         * Shorten or remove package names from type names.
         * This option applies only on the file level.
         * </pre>
         *
         * <code>optional .nanopb.TypenameMangling mangle_names = 17 [default = M_NONE];</code>
         */
        private void setMangleNames(Nanopb.TypenameMangling value) {
            mangleNames_ = value.getNumber();
            bitField0_ |= 0x00040000;
        }
        /**
         * <pre>
         * Shorten or remove package names from type names.
         * This option applies only on the file level.
         * </pre>
         *
         * <code>optional .nanopb.TypenameMangling mangle_names = 17 [default = M_NONE];</code>
         */
        private void clearMangleNames() {
            bitField0_ = (bitField0_ & ~0x00040000);
            mangleNames_ = 0;
        }

        /**
         * <pre>
         * Data type for storage associated with callback fields.
         * </pre>
         *
         * <code>optional string callback_datatype = 18 [default = "pb_callback_t"];</code>
         */
        @java.lang.Override
        public boolean hasCallbackDatatype() {
            return ((bitField0_ & 0x00080000) != 0);
        }
        /**
         * <pre>
         * Data type for storage associated with callback fields.
         * </pre>
         *
         * <code>optional string callback_datatype = 18 [default = "pb_callback_t"];</code>
         */
        @java.lang.Override
        public java.lang.String getCallbackDatatype() {
            return callbackDatatype_;
        }
        /**
         * <pre>
         * Data type for storage associated with callback fields.
         * </pre>
         *
         * <code>optional string callback_datatype = 18 [default = "pb_callback_t"];</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCallbackDatatypeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(callbackDatatype_);
        }
        /**
         * <pre>
         * Data type for storage associated with callback fields.
         * </pre>
         *
         * <code>optional string callback_datatype = 18 [default = "pb_callback_t"];</code>
         */
        private void setCallbackDatatype(String value) {
            // Primitive string values cannot be stored as null
            value.getClass();
            bitField0_ |= 0x00080000;
            callbackDatatype_ = value;
        }
        /**
         * <pre>
         * Data type for storage associated with callback fields.
         * </pre>
         *
         * <code>optional string callback_datatype = 18 [default = "pb_callback_t"];</code>
         */
        private void clearCallbackDatatype() {
            bitField0_ = (bitField0_ & ~0x00080000);
            callbackDatatype_ = getDefaultInstance().getCallbackDatatype();
        }
        /**
         * <pre>
         * Data type for storage associated with callback fields.
         * </pre>
         *
         * <code>optional string callback_datatype = 18 [default = "pb_callback_t"];</code>
         */
        private void setCallbackDatatypeBytes(
                com.google.protobuf.ByteString value) {
            callbackDatatype_ = value.toStringUtf8();
            bitField0_ |= 0x00080000;
        }

        /**
         * <pre>
         * Callback function used for all callback fields.
         * </pre>
         *
         * <code>optional string callback_function = 19 [default = "pb_default_field_callback"];</code>
         */
        @java.lang.Override
        public boolean hasCallbackFunction() {
            return ((bitField0_ & 0x00100000) != 0);
        }
        /**
         * <pre>
         * Callback function used for all callback fields.
         * </pre>
         *
         * <code>optional string callback_function = 19 [default = "pb_default_field_callback"];</code>
         */
        @java.lang.Override
        public java.lang.String getCallbackFunction() {
            return callbackFunction_;
        }
        /**
         * <pre>
         * Callback function used for all callback fields.
         * </pre>
         *
         * <code>optional string callback_function = 19 [default = "pb_default_field_callback"];</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCallbackFunctionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(callbackFunction_);
        }
        /**
         * <pre>
         * Callback function used for all callback fields.
         * </pre>
         *
         * <code>optional string callback_function = 19 [default = "pb_default_field_callback"];</code>
         */
        private void setCallbackFunction(String value) {
            // Primitive string values cannot be stored as null
            value.getClass();
            bitField0_ |= 0x00100000;
            callbackFunction_ = value;
        }
        /**
         * <pre>
         * Callback function used for all callback fields.
         * </pre>
         *
         * <code>optional string callback_function = 19 [default = "pb_default_field_callback"];</code>
         */
        private void clearCallbackFunction() {
            bitField0_ = (bitField0_ & ~0x00100000);
            callbackFunction_ = getDefaultInstance().getCallbackFunction();
        }
        /**
         * <pre>
         * Callback function used for all callback fields.
         * </pre>
         *
         * <code>optional string callback_function = 19 [default = "pb_default_field_callback"];</code>
         */
        private void setCallbackFunctionBytes(
                com.google.protobuf.ByteString value) {
            callbackFunction_ = value.toStringUtf8();
            bitField0_ |= 0x00100000;
        }

        /**
         * <pre>
         * Select the size of field descriptors. This option has to be defined
         * for the whole message, not per-field. Usually automatic selection is
         * ok, but if it results in compilation errors you can increase the field
         * size here.
         * </pre>
         *
         * <code>optional .nanopb.DescriptorSize descriptorsize = 20 [default = DS_AUTO];</code>
         */
        @java.lang.Override
        public boolean hasDescriptorsize() {
            return ((bitField0_ & 0x00200000) != 0);
        }
        /**
         * <pre>
         * Select the size of field descriptors. This option has to be defined
         * for the whole message, not per-field. Usually automatic selection is
         * ok, but if it results in compilation errors you can increase the field
         * size here.
         * </pre>
         *
         * <code>optional .nanopb.DescriptorSize descriptorsize = 20 [default = DS_AUTO];</code>
         */
        @java.lang.Override
        public Nanopb.DescriptorSize getDescriptorsize() {
            Nanopb.DescriptorSize result = Nanopb.DescriptorSize.forNumber(descriptorsize_);
            return result == null ? Nanopb.DescriptorSize.DS_AUTO : result;
        }
        /**
         * <pre>
         * Select the size of field descriptors. This option has to be defined
         * for the whole message, not per-field. Usually automatic selection is
         * ok, but if it results in compilation errors you can increase the field
         * size here.
         * </pre>
         *
         * <code>optional .nanopb.DescriptorSize descriptorsize = 20 [default = DS_AUTO];</code>
         */
        private void setDescriptorsize(Nanopb.DescriptorSize value) {
            descriptorsize_ = value.getNumber();
            bitField0_ |= 0x00200000;
        }
        /**
         * <pre>
         * Select the size of field descriptors. This option has to be defined
         * for the whole message, not per-field. Usually automatic selection is
         * ok, but if it results in compilation errors you can increase the field
         * size here.
         * </pre>
         *
         * <code>optional .nanopb.DescriptorSize descriptorsize = 20 [default = DS_AUTO];</code>
         */
        private void clearDescriptorsize() {
            bitField0_ = (bitField0_ & ~0x00200000);
            descriptorsize_ = 0;
        }

        /**
         * <pre>
         * Set default value for has_ fields.
         * </pre>
         *
         * <code>optional bool default_has = 23 [default = false];</code>
         */
        @java.lang.Override
        public boolean hasDefaultHas() {
            return ((bitField0_ & 0x00400000) != 0);
        }
        /**
         * <pre>
         * Set default value for has_ fields.
         * </pre>
         *
         * <code>optional bool default_has = 23 [default = false];</code>
         */
        @java.lang.Override
        public boolean getDefaultHas() {
            return defaultHas_;
        }
        /**
         * <pre>
         * Set default value for has_ fields.
         * </pre>
         *
         * <code>optional bool default_has = 23 [default = false];</code>
         */
        private void setDefaultHas(boolean value) {
            bitField0_ |= 0x00400000;
            defaultHas_ = value;
        }
        /**
         * <pre>
         * Set default value for has_ fields.
         * </pre>
         *
         * <code>optional bool default_has = 23 [default = false];</code>
         */
        private void clearDefaultHas() {
            bitField0_ = (bitField0_ & ~0x00400000);
            defaultHas_ = false;
        }

        /**
         * <pre>
         * Extra files to include in generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string include = 24;</code>
         */
        @java.lang.Override
        public java.util.List<java.lang.String>
        getIncludeList() {
            return include_;
        }
        /**
         * <pre>
         * Extra files to include in generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string include = 24;</code>
         */
        @java.lang.Override
        public int getIncludeCount() {
            return include_.size();
        }
        /**
         * <pre>
         * Extra files to include in generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string include = 24;</code>
         */
        @java.lang.Override
        public java.lang.String getInclude(int index) {
            return include_.get(index);
        }
        /**
         * <pre>
         * Extra files to include in generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string include = 24;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getIncludeBytes(int index) {
            return com.google.protobuf.ByteString.copyFromUtf8(
                    include_.get(index));
        }
        /**
         * <pre>
         * Extra files to include in generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string include = 24;</code>
         */
        private void ensureIncludeIsMutable() {
            Internal.ProtobufList<String> tmp = include_;
            if (!tmp.isModifiable()) {
                include_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <pre>
         * Extra files to include in generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string include = 24;</code>
         */
        private void setInclude(
                int index, String value) {
            value.getClass();
            ensureIncludeIsMutable();
            include_.set(index, value);
        }
        /**
         * <pre>
         * Extra files to include in generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string include = 24;</code>
         */
        private void addInclude(
                String value) {
            value.getClass();
            ensureIncludeIsMutable();
            include_.add(value);
        }
        /**
         * <pre>
         * Extra files to include in generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string include = 24;</code>
         */
        private void addAllInclude(
                Iterable<String> values) {
            ensureIncludeIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, include_);
        }
        /**
         * <pre>
         * Extra files to include in generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string include = 24;</code>
         */
        private void clearInclude() {
            include_ = emptyProtobufList();
        }
        /**
         * <pre>
         * Extra files to include in generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string include = 24;</code>
         */
        private void addIncludeBytes(
                com.google.protobuf.ByteString value) {
            ensureIncludeIsMutable();
            include_.add(value.toStringUtf8());
        }

        /**
         * <pre>
         * Automatic includes to exclude from generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string exclude = 26;</code>
         */
        @java.lang.Override
        public java.util.List<java.lang.String>
        getExcludeList() {
            return exclude_;
        }
        /**
         * <pre>
         * Automatic includes to exclude from generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string exclude = 26;</code>
         */
        @java.lang.Override
        public int getExcludeCount() {
            return exclude_.size();
        }
        /**
         * <pre>
         * Automatic includes to exclude from generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string exclude = 26;</code>
         */
        @java.lang.Override
        public java.lang.String getExclude(int index) {
            return exclude_.get(index);
        }
        /**
         * <pre>
         * Automatic includes to exclude from generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string exclude = 26;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getExcludeBytes(int index) {
            return com.google.protobuf.ByteString.copyFromUtf8(
                    exclude_.get(index));
        }
        /**
         * <pre>
         * Automatic includes to exclude from generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string exclude = 26;</code>
         */
        private void ensureExcludeIsMutable() {
            Internal.ProtobufList<String> tmp = exclude_;
            if (!tmp.isModifiable()) {
                exclude_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <pre>
         * Automatic includes to exclude from generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string exclude = 26;</code>
         */
        private void setExclude(
                int index, String value) {
            value.getClass();
            ensureExcludeIsMutable();
            exclude_.set(index, value);
        }
        /**
         * <pre>
         * Automatic includes to exclude from generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string exclude = 26;</code>
         */
        private void addExclude(
                String value) {
            value.getClass();
            ensureExcludeIsMutable();
            exclude_.add(value);
        }
        /**
         * <pre>
         * Automatic includes to exclude from generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string exclude = 26;</code>
         */
        private void addAllExclude(
                Iterable<String> values) {
            ensureExcludeIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, exclude_);
        }
        /**
         * <pre>
         * Automatic includes to exclude from generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string exclude = 26;</code>
         */
        private void clearExclude() {
            exclude_ = emptyProtobufList();
        }
        /**
         * <pre>
         * Automatic includes to exclude from generated `.pb.h`
         * This option applies only on the file level.
         * </pre>
         *
         * <code>repeated string exclude = 26;</code>
         */
        private void addExcludeBytes(
                com.google.protobuf.ByteString value) {
            ensureExcludeIsMutable();
            exclude_.add(value.toStringUtf8());
        }

        /**
         * <pre>
         * Package name that applies only for nanopb.
         * </pre>
         *
         * <code>optional string package = 25;</code>
         */
        @java.lang.Override
        public boolean hasPackage() {
            return ((bitField0_ & 0x00800000) != 0);
        }
        /**
         * <pre>
         * Package name that applies only for nanopb.
         * </pre>
         *
         * <code>optional string package = 25;</code>
         */
        @java.lang.Override
        public java.lang.String getPackage() {
            return package_;
        }
        /**
         * <pre>
         * Package name that applies only for nanopb.
         * </pre>
         *
         * <code>optional string package = 25;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPackageBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(package_);
        }
        /**
         * <pre>
         * Package name that applies only for nanopb.
         * </pre>
         *
         * <code>optional string package = 25;</code>
         */
        private void setPackage(String value) {
            // Primitive string values cannot be stored as null
            value.getClass();
            bitField0_ |= 0x00800000;
            package_ = value;
        }
        /**
         * <pre>
         * Package name that applies only for nanopb.
         * </pre>
         *
         * <code>optional string package = 25;</code>
         */
        private void clearPackage() {
            bitField0_ = (bitField0_ & ~0x00800000);
            package_ = getDefaultInstance().getPackage();
        }
        /**
         * <pre>
         * Package name that applies only for nanopb.
         * </pre>
         *
         * <code>optional string package = 25;</code>
         */
        private void setPackageBytes(
                com.google.protobuf.ByteString value) {
            package_ = value.toStringUtf8();
            bitField0_ |= 0x00800000;
        }

        /**
         * <pre>
         * Override default field type for an individual field
         * </pre>
         *
         * <code>optional .google.protobuf.FieldDescriptorProto.Type type_override = 27 [default = TYPE_DOUBLE];</code>
         */
        @java.lang.Override
        public boolean hasTypeOverride() {
            return ((bitField0_ & 0x01000000) != 0);
        }
        /**
         * <pre>
         * Override default field type for an individual field
         * </pre>
         *
         * <code>optional .google.protobuf.FieldDescriptorProto.Type type_override = 27 [default = TYPE_DOUBLE];</code>
         */
        @java.lang.Override
        public DescriptorProtos.FieldDescriptorProto.Type getTypeOverride() {
            DescriptorProtos.FieldDescriptorProto.Type result = DescriptorProtos.FieldDescriptorProto.Type.forNumber(typeOverride_);
            return result == null ? DescriptorProtos.FieldDescriptorProto.Type.TYPE_DOUBLE : result;
        }
        /**
         * <pre>
         * Override default field type for an individual field
         * </pre>
         *
         * <code>optional .google.protobuf.FieldDescriptorProto.Type type_override = 27 [default = TYPE_DOUBLE];</code>
         */
        private void setTypeOverride(DescriptorProtos.FieldDescriptorProto.Type value) {
            typeOverride_ = value.getNumber();
            bitField0_ |= 0x01000000;
        }
        /**
         * <pre>
         * Override default field type for an individual field
         * </pre>
         *
         * <code>optional .google.protobuf.FieldDescriptorProto.Type type_override = 27 [default = TYPE_DOUBLE];</code>
         */
        private void clearTypeOverride() {
            bitField0_ = (bitField0_ & ~0x01000000);
            typeOverride_ = 1;
        }

        /**
         * <pre>
         * Sort message fields by tag_number
         * </pre>
         *
         * <code>optional bool sort_by_tag = 28 [default = true];</code>
         */
        @java.lang.Override
        public boolean hasSortByTag() {
            return ((bitField0_ & 0x02000000) != 0);
        }
        /**
         * <pre>
         * Sort message fields by tag_number
         * </pre>
         *
         * <code>optional bool sort_by_tag = 28 [default = true];</code>
         */
        @java.lang.Override
        public boolean getSortByTag() {
            return sortByTag_;
        }
        /**
         * <pre>
         * Sort message fields by tag_number
         * </pre>
         *
         * <code>optional bool sort_by_tag = 28 [default = true];</code>
         */
        private void setSortByTag(boolean value) {
            bitField0_ |= 0x02000000;
            sortByTag_ = value;
        }
        /**
         * <pre>
         * Sort message fields by tag_number
         * </pre>
         *
         * <code>optional bool sort_by_tag = 28 [default = true];</code>
         */
        private void clearSortByTag() {
            bitField0_ = (bitField0_ & ~0x02000000);
            sortByTag_ = true;
        }

        /**
         * <pre>
         * Config to fall back to encoded representation (bytes) for
         * unrecognized protobuf message types
         * This option applies only on the file level.
         * </pre>
         *
         * <code>optional .nanopb.FieldType fallback_type = 29 [default = FT_CALLBACK];</code>
         */
        @java.lang.Override
        public boolean hasFallbackType() {
            return ((bitField0_ & 0x04000000) != 0);
        }
        /**
         * <pre>
         * Config to fall back to encoded representation (bytes) for
         * unrecognized protobuf message types
         * This option applies only on the file level.
         * </pre>
         *
         * <code>optional .nanopb.FieldType fallback_type = 29 [default = FT_CALLBACK];</code>
         */
        @java.lang.Override
        public Nanopb.FieldType getFallbackType() {
            Nanopb.FieldType result = Nanopb.FieldType.forNumber(fallbackType_);
            return result == null ? Nanopb.FieldType.FT_CALLBACK : result;
        }
        /**
         * <pre>
         * Config to fall back to encoded representation (bytes) for
         * unrecognized protobuf message types
         * This option applies only on the file level.
         * </pre>
         *
         * <code>optional .nanopb.FieldType fallback_type = 29 [default = FT_CALLBACK];</code>
         */
        private void setFallbackType(Nanopb.FieldType value) {
            fallbackType_ = value.getNumber();
            bitField0_ |= 0x04000000;
        }
        /**
         * <pre>
         * Config to fall back to encoded representation (bytes) for
         * unrecognized protobuf message types
         * This option applies only on the file level.
         * </pre>
         *
         * <code>optional .nanopb.FieldType fallback_type = 29 [default = FT_CALLBACK];</code>
         */
        private void clearFallbackType() {
            bitField0_ = (bitField0_ & ~0x04000000);
            fallbackType_ = 1;
        }

        public static Nanopb.NanoPBOptions parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Nanopb.NanoPBOptions parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Nanopb.NanoPBOptions parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Nanopb.NanoPBOptions parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Nanopb.NanoPBOptions parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Nanopb.NanoPBOptions parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Nanopb.NanoPBOptions parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Nanopb.NanoPBOptions parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Nanopb.NanoPBOptions parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Nanopb.NanoPBOptions parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Nanopb.NanoPBOptions parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Nanopb.NanoPBOptions parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Nanopb.NanoPBOptions prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /** Protobuf type {@code nanopb.NanoPBOptions} */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Nanopb.NanoPBOptions, Builder> implements
                NanoPBOptionsOrBuilder {
            // Construct using Nanopb.NanoPBOptions.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * Fixed maximum size for string/bytes, 0 = no maximum
             * </pre>
             *
             * <code>optional int32 max_size = 1;</code>
             */
            @java.lang.Override
            public boolean hasMaxSize() {
                return instance.hasMaxSize();
            }
            /**
             * <pre>
             * Fixed maximum size for string/bytes, 0 = no maximum
             * </pre>
             *
             * <code>optional int32 max_size = 1;</code>
             */
            @java.lang.Override
            public int getMaxSize() {
                return instance.getMaxSize();
            }
            /**
             * <pre>
             * Fixed maximum size for string/bytes, 0 = no maximum
             * </pre>
             *
             * <code>optional int32 max_size = 1;</code>
             */
            public Builder setMaxSize(int value) {
                copyOnWrite();
                instance.setMaxSize(value);
                return this;
            }
            /**
             * <pre>
             * Fixed maximum size for string/bytes, 0 = no maximum
             * </pre>
             *
             * <code>optional int32 max_size = 1;</code>
             */
            public Builder clearMaxSize() {
                copyOnWrite();
                instance.clearMaxSize();
                return this;
            }

            /**
             * <code>optional int32 max_length = 14;</code>
             */
            @java.lang.Override
            public boolean hasMaxLength() {
                return instance.hasMaxLength();
            }
            /**
             * <code>optional int32 max_length = 14;</code>
             */
            @java.lang.Override
            public int getMaxLength() {
                return instance.getMaxLength();
            }
            /**
             * <code>optional int32 max_length = 14;</code>
             */
            public Builder setMaxLength(int value) {
                copyOnWrite();
                instance.setMaxLength(value);
                return this;
            }
            /**
             * <code>optional int32 max_length = 14;</code>
             */
            public Builder clearMaxLength() {
                copyOnWrite();
                instance.clearMaxLength();
                return this;
            }

            /**
             * <pre>
             * Fixed maximum number of entries in an array, 0 = no maximum
             * </pre>
             *
             * <code>optional int32 max_count = 2;</code>
             */
            @java.lang.Override
            public boolean hasMaxCount() {
                return instance.hasMaxCount();
            }
            /**
             * <pre>
             * Fixed maximum number of entries in an array, 0 = no maximum
             * </pre>
             *
             * <code>optional int32 max_count = 2;</code>
             */
            @java.lang.Override
            public int getMaxCount() {
                return instance.getMaxCount();
            }
            /**
             * <pre>
             * Fixed maximum number of entries in an array, 0 = no maximum
             * </pre>
             *
             * <code>optional int32 max_count = 2;</code>
             */
            public Builder setMaxCount(int value) {
                copyOnWrite();
                instance.setMaxCount(value);
                return this;
            }
            /**
             * <pre>
             * Fixed maximum number of entries in an array, 0 = no maximum
             * </pre>
             *
             * <code>optional int32 max_count = 2;</code>
             */
            public Builder clearMaxCount() {
                copyOnWrite();
                instance.clearMaxCount();
                return this;
            }

            /**
             * <pre>
             * Override type for integer fields
             * </pre>
             *
             * <code>optional .nanopb.IntSize int_size = 7 [default = IS_DEFAULT];</code>
             */
            @java.lang.Override
            public boolean hasIntSize() {
                return instance.hasIntSize();
            }
            /**
             * <pre>
             * Override type for integer fields
             * </pre>
             *
             * <code>optional .nanopb.IntSize int_size = 7 [default = IS_DEFAULT];</code>
             */
            @java.lang.Override
            public Nanopb.IntSize getIntSize() {
                return instance.getIntSize();
            }
            /**
             * <pre>
             * Override type for integer fields
             * </pre>
             *
             * <code>optional .nanopb.IntSize int_size = 7 [default = IS_DEFAULT];</code>
             */
            public Builder setIntSize(Nanopb.IntSize value) {
                copyOnWrite();
                instance.setIntSize(value);
                return this;
            }
            /**
             * <pre>
             * Override type for integer fields
             * </pre>
             *
             * <code>optional .nanopb.IntSize int_size = 7 [default = IS_DEFAULT];</code>
             */
            public Builder clearIntSize() {
                copyOnWrite();
                instance.clearIntSize();
                return this;
            }

            /**
             * <pre>
             * Force type of field (callback or static allocation)
             * </pre>
             *
             * <code>optional .nanopb.FieldType type = 3 [default = FT_DEFAULT];</code>
             */
            @java.lang.Override
            public boolean hasType() {
                return instance.hasType();
            }
            /**
             * <pre>
             * Force type of field (callback or static allocation)
             * </pre>
             *
             * <code>optional .nanopb.FieldType type = 3 [default = FT_DEFAULT];</code>
             */
            @java.lang.Override
            public Nanopb.FieldType getType() {
                return instance.getType();
            }
            /**
             * <pre>
             * Force type of field (callback or static allocation)
             * </pre>
             *
             * <code>optional .nanopb.FieldType type = 3 [default = FT_DEFAULT];</code>
             */
            public Builder setType(Nanopb.FieldType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <pre>
             * Force type of field (callback or static allocation)
             * </pre>
             *
             * <code>optional .nanopb.FieldType type = 3 [default = FT_DEFAULT];</code>
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <pre>
             * Add field_ prefix to union field names
             * </pre>
             *
             * <code>optional bool long_names = 4 [default = true];</code>
             */
            @java.lang.Override
            public boolean hasLongNames() {
                return instance.hasLongNames();
            }
            /**
             * <pre>
             * Add field_ prefix to union field names
             * </pre>
             *
             * <code>optional bool long_names = 4 [default = true];</code>
             */
            @java.lang.Override
            public boolean getLongNames() {
                return instance.getLongNames();
            }
            /**
             * <pre>
             * Add field_ prefix to union field names
             * </pre>
             *
             * <code>optional bool long_names = 4 [default = true];</code>
             */
            public Builder setLongNames(boolean value) {
                copyOnWrite();
                instance.setLongNames(value);
                return this;
            }
            /**
             * <pre>
             * Add field_ prefix to union field names
             * </pre>
             *
             * <code>optional bool long_names = 4 [default = true];</code>
             */
            public Builder clearLongNames() {
                copyOnWrite();
                instance.clearLongNames();
                return this;
            }

            /**
             * <pre>
             * Generate packed structs
             * </pre>
             *
             * <code>optional bool packed_struct = 5 [default = false];</code>
             */
            @java.lang.Override
            public boolean hasPackedStruct() {
                return instance.hasPackedStruct();
            }
            /**
             * <pre>
             * Generate packed structs
             * </pre>
             *
             * <code>optional bool packed_struct = 5 [default = false];</code>
             */
            @java.lang.Override
            public boolean getPackedStruct() {
                return instance.getPackedStruct();
            }
            /**
             * <pre>
             * Generate packed structs
             * </pre>
             *
             * <code>optional bool packed_struct = 5 [default = false];</code>
             */
            public Builder setPackedStruct(boolean value) {
                copyOnWrite();
                instance.setPackedStruct(value);
                return this;
            }
            /**
             * <pre>
             * Generate packed structs
             * </pre>
             *
             * <code>optional bool packed_struct = 5 [default = false];</code>
             */
            public Builder clearPackedStruct() {
                copyOnWrite();
                instance.clearPackedStruct();
                return this;
            }

            /**
             * <pre>
             * Generate packed enums instead of normal enums
             * </pre>
             *
             * <code>optional bool packed_enum = 10 [default = false];</code>
             */
            @java.lang.Override
            public boolean hasPackedEnum() {
                return instance.hasPackedEnum();
            }
            /**
             * <pre>
             * Generate packed enums instead of normal enums
             * </pre>
             *
             * <code>optional bool packed_enum = 10 [default = false];</code>
             */
            @java.lang.Override
            public boolean getPackedEnum() {
                return instance.getPackedEnum();
            }
            /**
             * <pre>
             * Generate packed enums instead of normal enums
             * </pre>
             *
             * <code>optional bool packed_enum = 10 [default = false];</code>
             */
            public Builder setPackedEnum(boolean value) {
                copyOnWrite();
                instance.setPackedEnum(value);
                return this;
            }
            /**
             * <pre>
             * Generate packed enums instead of normal enums
             * </pre>
             *
             * <code>optional bool packed_enum = 10 [default = false];</code>
             */
            public Builder clearPackedEnum() {
                copyOnWrite();
                instance.clearPackedEnum();
                return this;
            }

            /**
             * <pre>
             * Skip this message
             * </pre>
             *
             * <code>optional bool skip_message = 6 [default = false];</code>
             */
            @java.lang.Override
            public boolean hasSkipMessage() {
                return instance.hasSkipMessage();
            }
            /**
             * <pre>
             * Skip this message
             * </pre>
             *
             * <code>optional bool skip_message = 6 [default = false];</code>
             */
            @java.lang.Override
            public boolean getSkipMessage() {
                return instance.getSkipMessage();
            }
            /**
             * <pre>
             * Skip this message
             * </pre>
             *
             * <code>optional bool skip_message = 6 [default = false];</code>
             */
            public Builder setSkipMessage(boolean value) {
                copyOnWrite();
                instance.setSkipMessage(value);
                return this;
            }
            /**
             * <pre>
             * Skip this message
             * </pre>
             *
             * <code>optional bool skip_message = 6 [default = false];</code>
             */
            public Builder clearSkipMessage() {
                copyOnWrite();
                instance.clearSkipMessage();
                return this;
            }

            /**
             * <pre>
             * Generate oneof fields as normal optional fields instead of union.
             * </pre>
             *
             * <code>optional bool no_unions = 8 [default = false];</code>
             */
            @java.lang.Override
            public boolean hasNoUnions() {
                return instance.hasNoUnions();
            }
            /**
             * <pre>
             * Generate oneof fields as normal optional fields instead of union.
             * </pre>
             *
             * <code>optional bool no_unions = 8 [default = false];</code>
             */
            @java.lang.Override
            public boolean getNoUnions() {
                return instance.getNoUnions();
            }
            /**
             * <pre>
             * Generate oneof fields as normal optional fields instead of union.
             * </pre>
             *
             * <code>optional bool no_unions = 8 [default = false];</code>
             */
            public Builder setNoUnions(boolean value) {
                copyOnWrite();
                instance.setNoUnions(value);
                return this;
            }
            /**
             * <pre>
             * Generate oneof fields as normal optional fields instead of union.
             * </pre>
             *
             * <code>optional bool no_unions = 8 [default = false];</code>
             */
            public Builder clearNoUnions() {
                copyOnWrite();
                instance.clearNoUnions();
                return this;
            }

            /**
             * <pre>
             * integer type tag for a message
             * </pre>
             *
             * <code>optional uint32 msgid = 9;</code>
             */
            @java.lang.Override
            public boolean hasMsgid() {
                return instance.hasMsgid();
            }
            /**
             * <pre>
             * integer type tag for a message
             * </pre>
             *
             * <code>optional uint32 msgid = 9;</code>
             */
            @java.lang.Override
            public int getMsgid() {
                return instance.getMsgid();
            }
            /**
             * <pre>
             * integer type tag for a message
             * </pre>
             *
             * <code>optional uint32 msgid = 9;</code>
             */
            public Builder setMsgid(int value) {
                copyOnWrite();
                instance.setMsgid(value);
                return this;
            }
            /**
             * <pre>
             * integer type tag for a message
             * </pre>
             *
             * <code>optional uint32 msgid = 9;</code>
             */
            public Builder clearMsgid() {
                copyOnWrite();
                instance.clearMsgid();
                return this;
            }

            /**
             * <pre>
             * decode oneof as anonymous union
             * </pre>
             *
             * <code>optional bool anonymous_oneof = 11 [default = false];</code>
             */
            @java.lang.Override
            public boolean hasAnonymousOneof() {
                return instance.hasAnonymousOneof();
            }
            /**
             * <pre>
             * decode oneof as anonymous union
             * </pre>
             *
             * <code>optional bool anonymous_oneof = 11 [default = false];</code>
             */
            @java.lang.Override
            public boolean getAnonymousOneof() {
                return instance.getAnonymousOneof();
            }
            /**
             * <pre>
             * decode oneof as anonymous union
             * </pre>
             *
             * <code>optional bool anonymous_oneof = 11 [default = false];</code>
             */
            public Builder setAnonymousOneof(boolean value) {
                copyOnWrite();
                instance.setAnonymousOneof(value);
                return this;
            }
            /**
             * <pre>
             * decode oneof as anonymous union
             * </pre>
             *
             * <code>optional bool anonymous_oneof = 11 [default = false];</code>
             */
            public Builder clearAnonymousOneof() {
                copyOnWrite();
                instance.clearAnonymousOneof();
                return this;
            }

            /**
             * <pre>
             * Proto3 singular field does not generate a "has_" flag
             * </pre>
             *
             * <code>optional bool proto3 = 12 [default = false];</code>
             */
            @java.lang.Override
            public boolean hasProto3() {
                return instance.hasProto3();
            }
            /**
             * <pre>
             * Proto3 singular field does not generate a "has_" flag
             * </pre>
             *
             * <code>optional bool proto3 = 12 [default = false];</code>
             */
            @java.lang.Override
            public boolean getProto3() {
                return instance.getProto3();
            }
            /**
             * <pre>
             * Proto3 singular field does not generate a "has_" flag
             * </pre>
             *
             * <code>optional bool proto3 = 12 [default = false];</code>
             */
            public Builder setProto3(boolean value) {
                copyOnWrite();
                instance.setProto3(value);
                return this;
            }
            /**
             * <pre>
             * Proto3 singular field does not generate a "has_" flag
             * </pre>
             *
             * <code>optional bool proto3 = 12 [default = false];</code>
             */
            public Builder clearProto3() {
                copyOnWrite();
                instance.clearProto3();
                return this;
            }

            /**
             * <pre>
             * Enable proto3 behaviour on a per-message basis
             * </pre>
             *
             * <code>optional bool proto3_singular_msgs = 21 [default = false];</code>
             */
            @java.lang.Override
            public boolean hasProto3SingularMsgs() {
                return instance.hasProto3SingularMsgs();
            }
            /**
             * <pre>
             * Enable proto3 behaviour on a per-message basis
             * </pre>
             *
             * <code>optional bool proto3_singular_msgs = 21 [default = false];</code>
             */
            @java.lang.Override
            public boolean getProto3SingularMsgs() {
                return instance.getProto3SingularMsgs();
            }
            /**
             * <pre>
             * Enable proto3 behaviour on a per-message basis
             * </pre>
             *
             * <code>optional bool proto3_singular_msgs = 21 [default = false];</code>
             */
            public Builder setProto3SingularMsgs(boolean value) {
                copyOnWrite();
                instance.setProto3SingularMsgs(value);
                return this;
            }
            /**
             * <pre>
             * Enable proto3 behaviour on a per-message basis
             * </pre>
             *
             * <code>optional bool proto3_singular_msgs = 21 [default = false];</code>
             */
            public Builder clearProto3SingularMsgs() {
                copyOnWrite();
                instance.clearProto3SingularMsgs();
                return this;
            }

            /**
             * <pre>
             * Generate an enum->string mapping function (can take up lots of space).
             * </pre>
             *
             * <code>optional bool enum_to_string = 13 [default = false];</code>
             */
            @java.lang.Override
            public boolean hasEnumToString() {
                return instance.hasEnumToString();
            }
            /**
             * <pre>
             * Generate an enum->string mapping function (can take up lots of space).
             * </pre>
             *
             * <code>optional bool enum_to_string = 13 [default = false];</code>
             */
            @java.lang.Override
            public boolean getEnumToString() {
                return instance.getEnumToString();
            }
            /**
             * <pre>
             * Generate an enum->string mapping function (can take up lots of space).
             * </pre>
             *
             * <code>optional bool enum_to_string = 13 [default = false];</code>
             */
            public Builder setEnumToString(boolean value) {
                copyOnWrite();
                instance.setEnumToString(value);
                return this;
            }
            /**
             * <pre>
             * Generate an enum->string mapping function (can take up lots of space).
             * </pre>
             *
             * <code>optional bool enum_to_string = 13 [default = false];</code>
             */
            public Builder clearEnumToString() {
                copyOnWrite();
                instance.clearEnumToString();
                return this;
            }

            /**
             * <pre>
             * Generate bytes arrays with fixed length
             * </pre>
             *
             * <code>optional bool fixed_length = 15 [default = false];</code>
             */
            @java.lang.Override
            public boolean hasFixedLength() {
                return instance.hasFixedLength();
            }
            /**
             * <pre>
             * Generate bytes arrays with fixed length
             * </pre>
             *
             * <code>optional bool fixed_length = 15 [default = false];</code>
             */
            @java.lang.Override
            public boolean getFixedLength() {
                return instance.getFixedLength();
            }
            /**
             * <pre>
             * Generate bytes arrays with fixed length
             * </pre>
             *
             * <code>optional bool fixed_length = 15 [default = false];</code>
             */
            public Builder setFixedLength(boolean value) {
                copyOnWrite();
                instance.setFixedLength(value);
                return this;
            }
            /**
             * <pre>
             * Generate bytes arrays with fixed length
             * </pre>
             *
             * <code>optional bool fixed_length = 15 [default = false];</code>
             */
            public Builder clearFixedLength() {
                copyOnWrite();
                instance.clearFixedLength();
                return this;
            }

            /**
             * <pre>
             * Generate repeated field with fixed count
             * </pre>
             *
             * <code>optional bool fixed_count = 16 [default = false];</code>
             */
            @java.lang.Override
            public boolean hasFixedCount() {
                return instance.hasFixedCount();
            }
            /**
             * <pre>
             * Generate repeated field with fixed count
             * </pre>
             *
             * <code>optional bool fixed_count = 16 [default = false];</code>
             */
            @java.lang.Override
            public boolean getFixedCount() {
                return instance.getFixedCount();
            }
            /**
             * <pre>
             * Generate repeated field with fixed count
             * </pre>
             *
             * <code>optional bool fixed_count = 16 [default = false];</code>
             */
            public Builder setFixedCount(boolean value) {
                copyOnWrite();
                instance.setFixedCount(value);
                return this;
            }
            /**
             * <pre>
             * Generate repeated field with fixed count
             * </pre>
             *
             * <code>optional bool fixed_count = 16 [default = false];</code>
             */
            public Builder clearFixedCount() {
                copyOnWrite();
                instance.clearFixedCount();
                return this;
            }

            /**
             * <pre>
             * Generate message-level callback that is called before decoding submessages.
             * This can be used to set callback fields for submsgs inside oneof.
             * </pre>
             *
             * <code>optional bool submsg_callback = 22 [default = false];</code>
             */
            @java.lang.Override
            public boolean hasSubmsgCallback() {
                return instance.hasSubmsgCallback();
            }
            /**
             * <pre>
             * Generate message-level callback that is called before decoding submessages.
             * This can be used to set callback fields for submsgs inside oneof.
             * </pre>
             *
             * <code>optional bool submsg_callback = 22 [default = false];</code>
             */
            @java.lang.Override
            public boolean getSubmsgCallback() {
                return instance.getSubmsgCallback();
            }
            /**
             * <pre>
             * Generate message-level callback that is called before decoding submessages.
             * This can be used to set callback fields for submsgs inside oneof.
             * </pre>
             *
             * <code>optional bool submsg_callback = 22 [default = false];</code>
             */
            public Builder setSubmsgCallback(boolean value) {
                copyOnWrite();
                instance.setSubmsgCallback(value);
                return this;
            }
            /**
             * <pre>
             * Generate message-level callback that is called before decoding submessages.
             * This can be used to set callback fields for submsgs inside oneof.
             * </pre>
             *
             * <code>optional bool submsg_callback = 22 [default = false];</code>
             */
            public Builder clearSubmsgCallback() {
                copyOnWrite();
                instance.clearSubmsgCallback();
                return this;
            }

            /**
             * <pre>
             * Shorten or remove package names from type names.
             * This option applies only on the file level.
             * </pre>
             *
             * <code>optional .nanopb.TypenameMangling mangle_names = 17 [default = M_NONE];</code>
             */
            @java.lang.Override
            public boolean hasMangleNames() {
                return instance.hasMangleNames();
            }
            /**
             * <pre>
             * Shorten or remove package names from type names.
             * This option applies only on the file level.
             * </pre>
             *
             * <code>optional .nanopb.TypenameMangling mangle_names = 17 [default = M_NONE];</code>
             */
            @java.lang.Override
            public Nanopb.TypenameMangling getMangleNames() {
                return instance.getMangleNames();
            }
            /**
             * <pre>
             * Shorten or remove package names from type names.
             * This option applies only on the file level.
             * </pre>
             *
             * <code>optional .nanopb.TypenameMangling mangle_names = 17 [default = M_NONE];</code>
             */
            public Builder setMangleNames(Nanopb.TypenameMangling value) {
                copyOnWrite();
                instance.setMangleNames(value);
                return this;
            }
            /**
             * <pre>
             * Shorten or remove package names from type names.
             * This option applies only on the file level.
             * </pre>
             *
             * <code>optional .nanopb.TypenameMangling mangle_names = 17 [default = M_NONE];</code>
             */
            public Builder clearMangleNames() {
                copyOnWrite();
                instance.clearMangleNames();
                return this;
            }

            /**
             * <pre>
             * Data type for storage associated with callback fields.
             * </pre>
             *
             * <code>optional string callback_datatype = 18 [default = "pb_callback_t"];</code>
             */
            @java.lang.Override
            public boolean hasCallbackDatatype() {
                return instance.hasCallbackDatatype();
            }
            /**
             * <pre>
             * Data type for storage associated with callback fields.
             * </pre>
             *
             * <code>optional string callback_datatype = 18 [default = "pb_callback_t"];</code>
             */
            @java.lang.Override
            public java.lang.String getCallbackDatatype() {
                return instance.getCallbackDatatype();
            }
            /**
             * <pre>
             * Data type for storage associated with callback fields.
             * </pre>
             *
             * <code>optional string callback_datatype = 18 [default = "pb_callback_t"];</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getCallbackDatatypeBytes() {
                return instance.getCallbackDatatypeBytes();
            }
            /**
             * <pre>
             * Data type for storage associated with callback fields.
             * </pre>
             *
             * <code>optional string callback_datatype = 18 [default = "pb_callback_t"];</code>
             */
            public Builder setCallbackDatatype(
                    String value) {
                copyOnWrite();
                instance.setCallbackDatatype(value);
                return this;
            }
            /**
             * <pre>
             * Data type for storage associated with callback fields.
             * </pre>
             *
             * <code>optional string callback_datatype = 18 [default = "pb_callback_t"];</code>
             */
            public Builder clearCallbackDatatype() {
                copyOnWrite();
                instance.clearCallbackDatatype();
                return this;
            }
            /**
             * <pre>
             * Data type for storage associated with callback fields.
             * </pre>
             *
             * <code>optional string callback_datatype = 18 [default = "pb_callback_t"];</code>
             */
            public Builder setCallbackDatatypeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCallbackDatatypeBytes(value);
                return this;
            }

            /**
             * <pre>
             * Callback function used for all callback fields.
             * </pre>
             *
             * <code>optional string callback_function = 19 [default = "pb_default_field_callback"];</code>
             */
            @java.lang.Override
            public boolean hasCallbackFunction() {
                return instance.hasCallbackFunction();
            }
            /**
             * <pre>
             * Callback function used for all callback fields.
             * </pre>
             *
             * <code>optional string callback_function = 19 [default = "pb_default_field_callback"];</code>
             */
            @java.lang.Override
            public java.lang.String getCallbackFunction() {
                return instance.getCallbackFunction();
            }
            /**
             * <pre>
             * Callback function used for all callback fields.
             * </pre>
             *
             * <code>optional string callback_function = 19 [default = "pb_default_field_callback"];</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getCallbackFunctionBytes() {
                return instance.getCallbackFunctionBytes();
            }
            /**
             * <pre>
             * Callback function used for all callback fields.
             * </pre>
             *
             * <code>optional string callback_function = 19 [default = "pb_default_field_callback"];</code>
             */
            public Builder setCallbackFunction(
                    String value) {
                copyOnWrite();
                instance.setCallbackFunction(value);
                return this;
            }
            /**
             * <pre>
             * Callback function used for all callback fields.
             * </pre>
             *
             * <code>optional string callback_function = 19 [default = "pb_default_field_callback"];</code>
             */
            public Builder clearCallbackFunction() {
                copyOnWrite();
                instance.clearCallbackFunction();
                return this;
            }
            /**
             * <pre>
             * Callback function used for all callback fields.
             * </pre>
             *
             * <code>optional string callback_function = 19 [default = "pb_default_field_callback"];</code>
             */
            public Builder setCallbackFunctionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCallbackFunctionBytes(value);
                return this;
            }

            /**
             * <pre>
             * Select the size of field descriptors. This option has to be defined
             * for the whole message, not per-field. Usually automatic selection is
             * ok, but if it results in compilation errors you can increase the field
             * size here.
             * </pre>
             *
             * <code>optional .nanopb.DescriptorSize descriptorsize = 20 [default = DS_AUTO];</code>
             */
            @java.lang.Override
            public boolean hasDescriptorsize() {
                return instance.hasDescriptorsize();
            }
            /**
             * <pre>
             * Select the size of field descriptors. This option has to be defined
             * for the whole message, not per-field. Usually automatic selection is
             * ok, but if it results in compilation errors you can increase the field
             * size here.
             * </pre>
             *
             * <code>optional .nanopb.DescriptorSize descriptorsize = 20 [default = DS_AUTO];</code>
             */
            @java.lang.Override
            public Nanopb.DescriptorSize getDescriptorsize() {
                return instance.getDescriptorsize();
            }
            /**
             * <pre>
             * Select the size of field descriptors. This option has to be defined
             * for the whole message, not per-field. Usually automatic selection is
             * ok, but if it results in compilation errors you can increase the field
             * size here.
             * </pre>
             *
             * <code>optional .nanopb.DescriptorSize descriptorsize = 20 [default = DS_AUTO];</code>
             */
            public Builder setDescriptorsize(Nanopb.DescriptorSize value) {
                copyOnWrite();
                instance.setDescriptorsize(value);
                return this;
            }
            /**
             * <pre>
             * Select the size of field descriptors. This option has to be defined
             * for the whole message, not per-field. Usually automatic selection is
             * ok, but if it results in compilation errors you can increase the field
             * size here.
             * </pre>
             *
             * <code>optional .nanopb.DescriptorSize descriptorsize = 20 [default = DS_AUTO];</code>
             */
            public Builder clearDescriptorsize() {
                copyOnWrite();
                instance.clearDescriptorsize();
                return this;
            }

            /**
             * <pre>
             * Set default value for has_ fields.
             * </pre>
             *
             * <code>optional bool default_has = 23 [default = false];</code>
             */
            @java.lang.Override
            public boolean hasDefaultHas() {
                return instance.hasDefaultHas();
            }
            /**
             * <pre>
             * Set default value for has_ fields.
             * </pre>
             *
             * <code>optional bool default_has = 23 [default = false];</code>
             */
            @java.lang.Override
            public boolean getDefaultHas() {
                return instance.getDefaultHas();
            }
            /**
             * <pre>
             * Set default value for has_ fields.
             * </pre>
             *
             * <code>optional bool default_has = 23 [default = false];</code>
             */
            public Builder setDefaultHas(boolean value) {
                copyOnWrite();
                instance.setDefaultHas(value);
                return this;
            }
            /**
             * <pre>
             * Set default value for has_ fields.
             * </pre>
             *
             * <code>optional bool default_has = 23 [default = false];</code>
             */
            public Builder clearDefaultHas() {
                copyOnWrite();
                instance.clearDefaultHas();
                return this;
            }

            /**
             * <pre>
             * Extra files to include in generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string include = 24;</code>
             */
            @java.lang.Override
            public java.util.List<java.lang.String>
            getIncludeList() {
                return java.util.Collections.unmodifiableList(
                        instance.getIncludeList());
            }
            /**
             * <pre>
             * Extra files to include in generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string include = 24;</code>
             */
            @java.lang.Override
            public int getIncludeCount() {
                return instance.getIncludeCount();
            }
            /**
             * <pre>
             * Extra files to include in generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string include = 24;</code>
             */
            @java.lang.Override
            public java.lang.String getInclude(int index) {
                return instance.getInclude(index);
            }
            /**
             * <pre>
             * Extra files to include in generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string include = 24;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getIncludeBytes(int index) {
                return instance.getIncludeBytes(index);
            }
            /**
             * <pre>
             * Extra files to include in generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string include = 24;</code>
             */
            public Builder setInclude(
                    int index, String value) {
                copyOnWrite();
                instance.setInclude(index, value);
                return this;
            }
            /**
             * <pre>
             * Extra files to include in generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string include = 24;</code>
             */
            public Builder addInclude(
                    String value) {
                copyOnWrite();
                instance.addInclude(value);
                return this;
            }
            /**
             * <pre>
             * Extra files to include in generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string include = 24;</code>
             */
            public Builder addAllInclude(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllInclude(values);
                return this;
            }
            /**
             * <pre>
             * Extra files to include in generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string include = 24;</code>
             */
            public Builder clearInclude() {
                copyOnWrite();
                instance.clearInclude();
                return this;
            }
            /**
             * <pre>
             * Extra files to include in generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string include = 24;</code>
             */
            public Builder addIncludeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addIncludeBytes(value);
                return this;
            }

            /**
             * <pre>
             * Automatic includes to exclude from generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string exclude = 26;</code>
             */
            @java.lang.Override
            public java.util.List<java.lang.String>
            getExcludeList() {
                return java.util.Collections.unmodifiableList(
                        instance.getExcludeList());
            }
            /**
             * <pre>
             * Automatic includes to exclude from generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string exclude = 26;</code>
             */
            @java.lang.Override
            public int getExcludeCount() {
                return instance.getExcludeCount();
            }
            /**
             * <pre>
             * Automatic includes to exclude from generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string exclude = 26;</code>
             */
            @java.lang.Override
            public java.lang.String getExclude(int index) {
                return instance.getExclude(index);
            }
            /**
             * <pre>
             * Automatic includes to exclude from generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string exclude = 26;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getExcludeBytes(int index) {
                return instance.getExcludeBytes(index);
            }
            /**
             * <pre>
             * Automatic includes to exclude from generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string exclude = 26;</code>
             */
            public Builder setExclude(
                    int index, String value) {
                copyOnWrite();
                instance.setExclude(index, value);
                return this;
            }
            /**
             * <pre>
             * Automatic includes to exclude from generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string exclude = 26;</code>
             */
            public Builder addExclude(
                    String value) {
                copyOnWrite();
                instance.addExclude(value);
                return this;
            }
            /**
             * <pre>
             * Automatic includes to exclude from generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string exclude = 26;</code>
             */
            public Builder addAllExclude(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllExclude(values);
                return this;
            }
            /**
             * <pre>
             * Automatic includes to exclude from generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string exclude = 26;</code>
             */
            public Builder clearExclude() {
                copyOnWrite();
                instance.clearExclude();
                return this;
            }
            /**
             * <pre>
             * Automatic includes to exclude from generated `.pb.h`
             * This option applies only on the file level.
             * </pre>
             *
             * <code>repeated string exclude = 26;</code>
             */
            public Builder addExcludeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addExcludeBytes(value);
                return this;
            }

            /**
             * <pre>
             * Package name that applies only for nanopb.
             * </pre>
             *
             * <code>optional string package = 25;</code>
             */
            @java.lang.Override
            public boolean hasPackage() {
                return instance.hasPackage();
            }
            /**
             * <pre>
             * Package name that applies only for nanopb.
             * </pre>
             *
             * <code>optional string package = 25;</code>
             */
            @java.lang.Override
            public java.lang.String getPackage() {
                return instance.getPackage();
            }
            /**
             * <pre>
             * Package name that applies only for nanopb.
             * </pre>
             *
             * <code>optional string package = 25;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getPackageBytes() {
                return instance.getPackageBytes();
            }
            /**
             * <pre>
             * Package name that applies only for nanopb.
             * </pre>
             *
             * <code>optional string package = 25;</code>
             */
            public Builder setPackage(
                    String value) {
                copyOnWrite();
                instance.setPackage(value);
                return this;
            }
            /**
             * <pre>
             * Package name that applies only for nanopb.
             * </pre>
             *
             * <code>optional string package = 25;</code>
             */
            public Builder clearPackage() {
                copyOnWrite();
                instance.clearPackage();
                return this;
            }
            /**
             * <pre>
             * Package name that applies only for nanopb.
             * </pre>
             *
             * <code>optional string package = 25;</code>
             */
            public Builder setPackageBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPackageBytes(value);
                return this;
            }

            /**
             * <pre>
             * Override default field type for an individual field
             * </pre>
             *
             * <code>optional .google.protobuf.FieldDescriptorProto.Type type_override = 27 [default = TYPE_DOUBLE];</code>
             */
            @java.lang.Override
            public boolean hasTypeOverride() {
                return instance.hasTypeOverride();
            }
            /**
             * <pre>
             * Override default field type for an individual field
             * </pre>
             *
             * <code>optional .google.protobuf.FieldDescriptorProto.Type type_override = 27 [default = TYPE_DOUBLE];</code>
             */
            @java.lang.Override
            public DescriptorProtos.FieldDescriptorProto.Type getTypeOverride() {
                return instance.getTypeOverride();
            }
            /**
             * <pre>
             * Override default field type for an individual field
             * </pre>
             *
             * <code>optional .google.protobuf.FieldDescriptorProto.Type type_override = 27 [default = TYPE_DOUBLE];</code>
             */
            public Builder setTypeOverride(DescriptorProtos.FieldDescriptorProto.Type value) {
                copyOnWrite();
                instance.setTypeOverride(value);
                return this;
            }
            /**
             * <pre>
             * Override default field type for an individual field
             * </pre>
             *
             * <code>optional .google.protobuf.FieldDescriptorProto.Type type_override = 27 [default = TYPE_DOUBLE];</code>
             */
            public Builder clearTypeOverride() {
                copyOnWrite();
                instance.clearTypeOverride();
                return this;
            }

            /**
             * <pre>
             * Sort message fields by tag_number
             * </pre>
             *
             * <code>optional bool sort_by_tag = 28 [default = true];</code>
             */
            @java.lang.Override
            public boolean hasSortByTag() {
                return instance.hasSortByTag();
            }
            /**
             * <pre>
             * Sort message fields by tag_number
             * </pre>
             *
             * <code>optional bool sort_by_tag = 28 [default = true];</code>
             */
            @java.lang.Override
            public boolean getSortByTag() {
                return instance.getSortByTag();
            }
            /**
             * <pre>
             * Sort message fields by tag_number
             * </pre>
             *
             * <code>optional bool sort_by_tag = 28 [default = true];</code>
             */
            public Builder setSortByTag(boolean value) {
                copyOnWrite();
                instance.setSortByTag(value);
                return this;
            }
            /**
             * <pre>
             * Sort message fields by tag_number
             * </pre>
             *
             * <code>optional bool sort_by_tag = 28 [default = true];</code>
             */
            public Builder clearSortByTag() {
                copyOnWrite();
                instance.clearSortByTag();
                return this;
            }

            /**
             * <pre>
             * Config to fall back to encoded representation (bytes) for
             * unrecognized protobuf message types
             * This option applies only on the file level.
             * </pre>
             *
             * <code>optional .nanopb.FieldType fallback_type = 29 [default = FT_CALLBACK];</code>
             */
            @java.lang.Override
            public boolean hasFallbackType() {
                return instance.hasFallbackType();
            }
            /**
             * <pre>
             * Config to fall back to encoded representation (bytes) for
             * unrecognized protobuf message types
             * This option applies only on the file level.
             * </pre>
             *
             * <code>optional .nanopb.FieldType fallback_type = 29 [default = FT_CALLBACK];</code>
             */
            @java.lang.Override
            public Nanopb.FieldType getFallbackType() {
                return instance.getFallbackType();
            }
            /**
             * <pre>
             * Config to fall back to encoded representation (bytes) for
             * unrecognized protobuf message types
             * This option applies only on the file level.
             * </pre>
             *
             * <code>optional .nanopb.FieldType fallback_type = 29 [default = FT_CALLBACK];</code>
             */
            public Builder setFallbackType(Nanopb.FieldType value) {
                copyOnWrite();
                instance.setFallbackType(value);
                return this;
            }
            /**
             * <pre>
             * Config to fall back to encoded representation (bytes) for
             * unrecognized protobuf message types
             * This option applies only on the file level.
             * </pre>
             *
             * <code>optional .nanopb.FieldType fallback_type = 29 [default = FT_CALLBACK];</code>
             */
            public Builder clearFallbackType() {
                copyOnWrite();
                instance.clearFallbackType();
                return this;
            }
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NanoPBOptions();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "maxSize_",
                            "maxCount_",
                            "type_",
                            Nanopb.FieldType.internalGetVerifier(),
                            "longNames_",
                            "packedStruct_",
                            "skipMessage_",
                            "intSize_",
                            Nanopb.IntSize.internalGetVerifier(),
                            "noUnions_",
                            "msgid_",
                            "packedEnum_",
                            "anonymousOneof_",
                            "proto3_",
                            "enumToString_",
                            "maxLength_",
                            "fixedLength_",
                            "fixedCount_",
                            "mangleNames_",
                            Nanopb.TypenameMangling.internalGetVerifier(),
                            "callbackDatatype_",
                            "callbackFunction_",
                            "descriptorsize_",
                            Nanopb.DescriptorSize.internalGetVerifier(),
                            "proto3SingularMsgs_",
                            "submsgCallback_",
                            "defaultHas_",
                            "include_",
                            "package_",
                            "exclude_",
                            "typeOverride_",
                            DescriptorProtos.FieldDescriptorProto.Type.internalGetVerifier(),
                            "sortByTag_",
                            "fallbackType_",
                            Nanopb.FieldType.internalGetVerifier(),
                    };
                    String info =
                            "\u0001\u001d\0\u0001\u0001\u001d\u001d\0\u0002\0\u0001\u1004\0\u0002\u1004\u0002\u0003\u100c\u0004\u0004\u1007\u0005\u0005\u1007\u0006\u0006\u1007\b\u0007\u100c\u0003\b\u1007\t\t\u100b\n\n\u1007\u0007\u000b\u1007\u000b\f\u1007\f\r\u1007\u000e\u000e\u1004\u0001\u000f\u1007\u000f\u0010\u1007\u0010\u0011\u100c\u0012\u0012\u1008\u0013\u0013\u1008\u0014\u0014\u100c\u0015\u0015\u1007\r\u0016\u1007\u0011\u0017\u1007\u0016\u0018\u001a\u0019\u1008\u0017\u001a\u001a\u001b\u100c\u0018\u001c\u1007\u0019\u001d\u100c\u001a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<NanoPBOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (NanoPBOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }
        private int bitField0_;
        public static final int MAX_SIZE_FIELD_NUMBER = 1;
        private int maxSize_;
        public static final int MAX_LENGTH_FIELD_NUMBER = 14;
        private int maxLength_;
        public static final int MAX_COUNT_FIELD_NUMBER = 2;
        private int maxCount_;
        public static final int INT_SIZE_FIELD_NUMBER = 7;
        private int intSize_;
        public static final int TYPE_FIELD_NUMBER = 3;
        private int type_;
        public static final int LONG_NAMES_FIELD_NUMBER = 4;
        private boolean longNames_;
        public static final int PACKED_STRUCT_FIELD_NUMBER = 5;
        private boolean packedStruct_;
        public static final int PACKED_ENUM_FIELD_NUMBER = 10;
        private boolean packedEnum_;
        public static final int SKIP_MESSAGE_FIELD_NUMBER = 6;
        private boolean skipMessage_;
        public static final int NO_UNIONS_FIELD_NUMBER = 8;
        private boolean noUnions_;
        public static final int MSGID_FIELD_NUMBER = 9;
        private int msgid_;
        public static final int ANONYMOUS_ONEOF_FIELD_NUMBER = 11;
        private boolean anonymousOneof_;
        public static final int PROTO3_FIELD_NUMBER = 12;
        private boolean proto3_;
        public static final int PROTO3_SINGULAR_MSGS_FIELD_NUMBER = 21;
        private boolean proto3SingularMsgs_;
        public static final int ENUM_TO_STRING_FIELD_NUMBER = 13;
        private boolean enumToString_;
        public static final int FIXED_LENGTH_FIELD_NUMBER = 15;
        private boolean fixedLength_;
        public static final int FIXED_COUNT_FIELD_NUMBER = 16;
        private boolean fixedCount_;
        public static final int SUBMSG_CALLBACK_FIELD_NUMBER = 22;
        private boolean submsgCallback_;
        public static final int MANGLE_NAMES_FIELD_NUMBER = 17;
        private int mangleNames_;
        public static final int CALLBACK_DATATYPE_FIELD_NUMBER = 18;
        private String callbackDatatype_;
        public static final int CALLBACK_FUNCTION_FIELD_NUMBER = 19;
        private String callbackFunction_;
        public static final int DESCRIPTORSIZE_FIELD_NUMBER = 20;
        private int descriptorsize_;
        public static final int DEFAULT_HAS_FIELD_NUMBER = 23;
        private boolean defaultHas_;
        public static final int INCLUDE_FIELD_NUMBER = 24;
        private Internal.ProtobufList<String> include_;
        public static final int EXCLUDE_FIELD_NUMBER = 26;
        private Internal.ProtobufList<String> exclude_;
        public static final int PACKAGE_FIELD_NUMBER = 25;
        private String package_;
        public static final int TYPE_OVERRIDE_FIELD_NUMBER = 27;
        private int typeOverride_;
        public static final int SORT_BY_TAG_FIELD_NUMBER = 28;
        private boolean sortByTag_;
        public static final int FALLBACK_TYPE_FIELD_NUMBER = 29;
        private int fallbackType_;
        private static final NanoPBOptions DEFAULT_INSTANCE;
        static {
            NanoPBOptions defaultInstance = new NanoPBOptions();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    NanoPBOptions.class, defaultInstance);
        }

        public static NanoPBOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<NanoPBOptions> PARSER;

        public static com.google.protobuf.Parser<NanoPBOptions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface NanoPBOptionsOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasMaxSize();
        int getMaxSize();

        boolean hasMaxLength();
        int getMaxLength();

        boolean hasMaxCount();
        int getMaxCount();

        boolean hasIntSize();
        IntSize getIntSize();

        boolean hasType();
        Nanopb.FieldType getType();

        boolean hasLongNames();
        boolean getLongNames();

        boolean hasPackedStruct();
        boolean getPackedStruct();

        boolean hasPackedEnum();
        boolean getPackedEnum();

        boolean hasSkipMessage();
        boolean getSkipMessage();

        boolean hasNoUnions();
        boolean getNoUnions();

        boolean hasMsgid();
        int getMsgid();

        boolean hasAnonymousOneof();
        boolean getAnonymousOneof();

        boolean hasProto3();
        boolean getProto3();

        boolean hasProto3SingularMsgs();
        boolean getProto3SingularMsgs();

        boolean hasEnumToString();
        boolean getEnumToString();

        boolean hasFixedLength();
        boolean getFixedLength();

        boolean hasFixedCount();
        boolean getFixedCount();

        boolean hasSubmsgCallback();
        boolean getSubmsgCallback();

        boolean hasMangleNames();
        Nanopb.TypenameMangling getMangleNames();

        boolean hasCallbackDatatype();
        String getCallbackDatatype();

        ByteString
        getCallbackDatatypeBytes();

        boolean hasCallbackFunction();
        String getCallbackFunction();

        ByteString
        getCallbackFunctionBytes();

        boolean hasDescriptorsize();
        Nanopb.DescriptorSize getDescriptorsize();

        boolean hasDefaultHas();
        boolean getDefaultHas();

        List<java.lang.String>
        getIncludeList();
        int getIncludeCount();
        java.lang.String getInclude(int index);
        ByteString
        getIncludeBytes(int index);

        List<java.lang.String>
        getExcludeList();
        int getExcludeCount();
        java.lang.String getExclude(int index);
        ByteString
        getExcludeBytes(int index);

        boolean hasPackage();
        String getPackage();

        ByteString
        getPackageBytes();

        boolean hasTypeOverride();
        DescriptorProtos.FieldDescriptorProto.Type getTypeOverride();

        boolean hasSortByTag();
        boolean getSortByTag();

        boolean hasFallbackType();
        Nanopb.FieldType getFallbackType();
    }

    /**
     * Protobuf enum {@code nanopb.DescriptorSize}
     */
    public enum DescriptorSize implements Internal.EnumLite {
        /**
         * <pre>
         * Select minimal size based on field type
         * </pre>
         *
         * <code>DS_AUTO = 0;</code>
         */
        DS_AUTO(0),
        /**
         * <pre>
         * 1 word; up to 15 byte fields, no arrays
         * </pre>
         *
         * <code>DS_1 = 1;</code>
         */
        DS_1(1),
        /**
         * <pre>
         * 2 words; up to 4095 lengths, up to 4095 entries
         * </pre>
         *
         * <code>DS_2 = 2;</code>
         */
        DS_2(2),
        /**
         * <pre>
         * 4 words; up to 2^24-1 lengths, up to 2^16-1 entries
         * </pre>
         *
         * <code>DS_4 = 4;</code>
         */
        DS_4(4),
        /**
         * <pre>
         * 8 words; up to 2^32-1 lengths and entries
         * </pre>
         *
         * <code>DS_8 = 8;</code>
         */
        DS_8(8),
        ;

        /**
         * <pre>
         * Select minimal size based on field type
         * </pre>
         *
         * <code>DS_AUTO = 0;</code>
         */
        public static final int DS_AUTO_VALUE = 0;
        /**
         * <pre>
         * 1 word; up to 15 byte fields, no arrays
         * </pre>
         *
         * <code>DS_1 = 1;</code>
         */
        public static final int DS_1_VALUE = 1;
        /**
         * <pre>
         * 2 words; up to 4095 lengths, up to 4095 entries
         * </pre>
         *
         * <code>DS_2 = 2;</code>
         */
        public static final int DS_2_VALUE = 2;
        /**
         * <pre>
         * 4 words; up to 2^24-1 lengths, up to 2^16-1 entries
         * </pre>
         *
         * <code>DS_4 = 4;</code>
         */
        public static final int DS_4_VALUE = 4;
        /**
         * <pre>
         * 8 words; up to 2^32-1 lengths and entries
         * </pre>
         *
         * <code>DS_8 = 8;</code>
         */
        public static final int DS_8_VALUE = 8;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DescriptorSize valueOf(int value) {
            return forNumber(value);
        }

        public static DescriptorSize forNumber(int value) {
            switch (value) {
                case 0: return DS_AUTO;
                case 1: return DS_1;
                case 2: return DS_2;
                case 4: return DS_4;
                case 8: return DS_8;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<DescriptorSize>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                DescriptorSize> internalValueMap =
                new Internal.EnumLiteMap<DescriptorSize>() {
                    @Override
                    public DescriptorSize findValueByNumber(int number) {
                        return DescriptorSize.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return DescriptorSizeVerifier.INSTANCE;
        }

        private static final class DescriptorSizeVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new DescriptorSizeVerifier();
            @Override
            public boolean isInRange(int number) {
                return DescriptorSize.forNumber(number) != null;
            }
        };

        private final int value;

        private DescriptorSize(int value) {
            this.value = value;
        }
    }

    /**
     * <pre>
     * Mangle strategy for type names.
     * </pre>
     *
     * Protobuf enum {@code nanopb.TypenameMangling}
     */
    public enum TypenameMangling implements Internal.EnumLite {
        /**
         * <pre>
         * Default, no typename mangling
         * </pre>
         *
         * <code>M_NONE = 0;</code>
         */
        M_NONE(0),
        /**
         * <pre>
         * Strip current package name
         * </pre>
         *
         * <code>M_STRIP_PACKAGE = 1;</code>
         */
        M_STRIP_PACKAGE(1),
        /**
         * <pre>
         * Only use last path component
         * </pre>
         *
         * <code>M_FLATTEN = 2;</code>
         */
        M_FLATTEN(2),
        /**
         * <pre>
         * Replace the package name by the initials
         * </pre>
         *
         * <code>M_PACKAGE_INITIALS = 3;</code>
         */
        M_PACKAGE_INITIALS(3),
        ;

        /**
         * <pre>
         * Default, no typename mangling
         * </pre>
         *
         * <code>M_NONE = 0;</code>
         */
        public static final int M_NONE_VALUE = 0;
        /**
         * <pre>
         * Strip current package name
         * </pre>
         *
         * <code>M_STRIP_PACKAGE = 1;</code>
         */
        public static final int M_STRIP_PACKAGE_VALUE = 1;
        /**
         * <pre>
         * Only use last path component
         * </pre>
         *
         * <code>M_FLATTEN = 2;</code>
         */
        public static final int M_FLATTEN_VALUE = 2;
        /**
         * <pre>
         * Replace the package name by the initials
         * </pre>
         *
         * <code>M_PACKAGE_INITIALS = 3;</code>
         */
        public static final int M_PACKAGE_INITIALS_VALUE = 3;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TypenameMangling valueOf(int value) {
            return forNumber(value);
        }

        public static TypenameMangling forNumber(int value) {
            switch (value) {
                case 0: return M_NONE;
                case 1: return M_STRIP_PACKAGE;
                case 2: return M_FLATTEN;
                case 3: return M_PACKAGE_INITIALS;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<TypenameMangling>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                TypenameMangling> internalValueMap =
                new Internal.EnumLiteMap<TypenameMangling>() {
                    @Override
                    public TypenameMangling findValueByNumber(int number) {
                        return TypenameMangling.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return TypenameManglingVerifier.INSTANCE;
        }

        private static final class TypenameManglingVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new TypenameManglingVerifier();
            @Override
            public boolean isInRange(int number) {
                return TypenameMangling.forNumber(number) != null;
            }
        };

        private final int value;

        private TypenameMangling(int value) {
            this.value = value;
        }
    }

    /** Protobuf enum {@code nanopb.IntSize} */
    public enum IntSize implements Internal.EnumLite {
        /**
         * <pre>
         * Default, 32/64bit based on type in .proto
         * </pre>
         *
         * <code>IS_DEFAULT = 0;</code>
         */
        IS_DEFAULT(0),
        IS_8(8),
        IS_16(16),
        IS_32(32),
        IS_64(64),
        ;

        /**
         * <pre>
         * Default, 32/64bit based on type in .proto
         * </pre>
         *
         * <code>IS_DEFAULT = 0;</code>
         */
        public static final int IS_DEFAULT_VALUE = 0;
        public static final int IS_8_VALUE = 8;
        public static final int IS_16_VALUE = 16;
        public static final int IS_32_VALUE = 32;
        public static final int IS_64_VALUE = 64;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static IntSize valueOf(int value) {
            return forNumber(value);
        }

        public static IntSize forNumber(int value) {
            switch (value) {
                case 0: return IS_DEFAULT;
                case 8: return IS_8;
                case 16: return IS_16;
                case 32: return IS_32;
                case 64: return IS_64;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<IntSize>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                IntSize> internalValueMap =
                new Internal.EnumLiteMap<IntSize>() {
                    @Override
                    public IntSize findValueByNumber(int number) {
                        return IntSize.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return IntSizeVerifier.INSTANCE;
        }

        private static final class IntSizeVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new IntSizeVerifier();
            @Override
            public boolean isInRange(int number) {
                return IntSize.forNumber(number) != null;
            }
        };

        private final int value;

        private IntSize(int value) {
            this.value = value;
        }
    }

    /** Protobuf enum {@code nanopb.FieldType} */
    public enum FieldType implements Internal.EnumLite {
        /**
         * <pre>
         * Automatically decide field type, generate static field if possible.
         * </pre>
         *
         * <code>FT_DEFAULT = 0;</code>
         */
        FT_DEFAULT(0),
        /**
         * <pre>
         * Always generate a callback field.
         * </pre>
         *
         * <code>FT_CALLBACK = 1;</code>
         */
        FT_CALLBACK(1),
        /**
         * <pre>
         * Generate a pointer field.
         * </pre>
         *
         * <code>FT_POINTER = 4;</code>
         */
        FT_POINTER(4),
        /**
         * <pre>
         * Generate a static field or raise an exception if not possible.
         * </pre>
         *
         * <code>FT_STATIC = 2;</code>
         */
        FT_STATIC(2),
        /**
         * <pre>
         * Ignore the field completely.
         * </pre>
         *
         * <code>FT_IGNORE = 3;</code>
         */
        FT_IGNORE(3),
        /**
         * <pre>
         * Generate the field inline inside the message.
         * </pre>
         *
         * <code>FT_INLINE = 5;</code>
         */
        FT_INLINE(5),
        ;

        /**
         * <pre>
         * Automatically decide field type, generate static field if possible.
         * </pre>
         *
         * <code>FT_DEFAULT = 0;</code>
         */
        public static final int FT_DEFAULT_VALUE = 0;
        /**
         * <pre>
         * Always generate a callback field.
         * </pre>
         *
         * <code>FT_CALLBACK = 1;</code>
         */
        public static final int FT_CALLBACK_VALUE = 1;
        /**
         * <pre>
         * Generate a static field or raise an exception if not possible.
         * </pre>
         *
         * <code>FT_STATIC = 2;</code>
         */
        public static final int FT_STATIC_VALUE = 2;
        /**
         * <pre>
         * Ignore the field completely.
         * </pre>
         *
         * <code>FT_IGNORE = 3;</code>
         */
        public static final int FT_IGNORE_VALUE = 3;
        /**
         * <pre>
         * Generate a pointer field.
         * </pre>
         *
         * <code>FT_POINTER = 4;</code>
         */
        public static final int FT_POINTER_VALUE = 4;
        /**
         * <pre>
         * Generate the field inline inside the message.
         * </pre>
         *
         * <code>FT_INLINE = 5;</code>
         */
        public static final int FT_INLINE_VALUE = 5;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static FieldType valueOf(int value) {
            return forNumber(value);
        }

        public static FieldType forNumber(int value) {
            switch (value) {
                case 0: return FT_DEFAULT;
                case 1: return FT_CALLBACK;
                case 2: return FT_STATIC;
                case 3: return FT_IGNORE;
                case 4: return FT_POINTER;
                case 5: return FT_INLINE;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<FieldType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                FieldType> internalValueMap =
                new Internal.EnumLiteMap<FieldType>() {
                    @Override
                    public FieldType findValueByNumber(int number) {
                        return FieldType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return FieldTypeVerifier.INSTANCE;
        }

        private static final class FieldTypeVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new FieldTypeVerifier();
            @Override
            public boolean isInRange(int number) {
                return FieldType.forNumber(number) != null;
            }
        };

        private final int value;

        private FieldType(int value) {
            this.value = value;
        }
    }

}
