package com.norvavel.cpp.app.data;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ProtoBufConstants {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private ProtoBufConstants() {
    }

    public static final class ProtoBuildInfo extends
            GeneratedMessageLite<
                    ProtoBuildInfo, ProtoBuildInfo.Builder> implements
            ProtoBuildInfoOrBuilder {
        private ProtoBuildInfo() {
            gitCommitCount_ = 51;
            gitCommitSha_ = "8bd2ec3e9e4fa92ca28f06353446ec203591fae6";
            gitBranch_ = "master";
        }

        private int bitField0_;
        public static final int GIT_COMMIT_COUNT_FIELD_NUMBER = 3;
        private int gitCommitCount_;

        /**
         * @return Whether the gitCommitCount field is set.
         */
        @Override
        public boolean hasGitCommitCount() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * @return The gitCommitCount.
         */
        @Override
        public int getGitCommitCount() {
            return gitCommitCount_;
        }

        /**
         * @param value The gitCommitCount to set.
         */
        private void setGitCommitCount(int value) {
            bitField0_ |= 0x00000001;
            gitCommitCount_ = value;
        }

        private void clearGitCommitCount() {
            bitField0_ = (bitField0_ & ~0x00000001);
            gitCommitCount_ = 51;
        }

        public static final int GIT_COMMIT_SHA_FIELD_NUMBER = 4;
        private String gitCommitSha_;

        /**
         * @return Whether the gitCommitSha field is set.
         */
        @Override
        public boolean hasGitCommitSha() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * @return The gitCommitSha.
         */
        @Override
        public String getGitCommitSha() {
            return gitCommitSha_;
        }

        /**
         * @return The bytes for gitCommitSha.
         */
        @Override
        public com.google.protobuf.ByteString
            getGitCommitShaBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(gitCommitSha_);
        }

        /**
         * @param value The gitCommitSha to set.
         */
        private void setGitCommitSha(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            gitCommitSha_ = value;
        }

        private void clearGitCommitSha() {

            gitCommitSha_ = getDefaultInstance().getGitCommitSha();
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        /**
         * @param value The bytes for gitCommitSha to set.
         */
        private void setGitCommitShaBytes(
                com.google.protobuf.ByteString value) {
            gitCommitSha_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static final int GIT_BRANCH_FIELD_NUMBER = 5;
        private String gitBranch_;

        /**
         * @return Whether the gitBranch field is set.
         */
        @Override
        public boolean hasGitBranch() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * @return The gitBranch.
         */
        @Override
        public String getGitBranch() {
            return gitBranch_;
        }

        /**
         * @return The bytes for gitBranch.
         */
        @Override
        public com.google.protobuf.ByteString
            getGitBranchBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(gitBranch_);
        }

        /**
         * @param value The gitBranch to set.
         */
        private void setGitBranch(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            gitBranch_ = value;
        }

        private void clearGitBranch() {

            gitBranch_ = getDefaultInstance().getGitBranch();
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        /**
         * @param value The bytes for gitBranch to set.
         */
        private void setGitBranchBytes(
                com.google.protobuf.ByteString value) {
            gitBranch_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static ProtoBuildInfo parseFrom(
                java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoBuildInfo parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoBuildInfo parseFrom(
                com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoBuildInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoBuildInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoBuildInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoBuildInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoBuildInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoBuildInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoBuildInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoBuildInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoBuildInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ProtoBuildInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ProtoBuildInfo, Builder> implements
                ProtoBuildInfoOrBuilder {
            // Construct using com.norvavel.cpp.app.data.ProtoBufConstants.ProtoBuildInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return Whether the gitCommitCount field is set.
             */
            @Override
            public boolean hasGitCommitCount() {
                return instance.hasGitCommitCount();
            }

            /**
             * @return The gitCommitCount.
             */
            @Override
            public int getGitCommitCount() {
                return instance.getGitCommitCount();
            }

            /**
             * @param value The gitCommitCount to set.
             * @return This builder for chaining.
             */
            public Builder setGitCommitCount(int value) {
                copyOnWrite();
                instance.setGitCommitCount(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearGitCommitCount() {
                copyOnWrite();
                instance.clearGitCommitCount();
                return this;
            }

            /**
             * @return Whether the gitCommitSha field is set.
             */
            @Override
            public boolean hasGitCommitSha() {
                return instance.hasGitCommitSha();
            }

            /**
             * @return The gitCommitSha.
             */
            @Override
            public String getGitCommitSha() {
                return instance.getGitCommitSha();
            }

            /**
             * @return The bytes for gitCommitSha.
             */
            @Override
            public com.google.protobuf.ByteString
                getGitCommitShaBytes() {
                return instance.getGitCommitShaBytes();
            }

            /**
             * @param value The gitCommitSha to set.
             * @return This builder for chaining.
             */
            public Builder setGitCommitSha(
                    String value) {
                copyOnWrite();
                instance.setGitCommitSha(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearGitCommitSha() {
                copyOnWrite();
                instance.clearGitCommitSha();
                return this;
            }

            /**
             * @param value The bytes for gitCommitSha to set.
             * @return This builder for chaining.
             */
            public Builder setGitCommitShaBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setGitCommitShaBytes(value);
                return this;
            }

            /**
             * @return Whether the gitBranch field is set.
             */
            @Override
            public boolean hasGitBranch() {
                return instance.hasGitBranch();
            }

            /**
             * @return The gitBranch.
             */
            @Override
            public String getGitBranch() {
                return instance.getGitBranch();
            }

            /**
             * @return The bytes for gitBranch.
             */
            @Override
            public com.google.protobuf.ByteString
                getGitBranchBytes() {
                return instance.getGitBranchBytes();
            }

            /**
             * @param value The gitBranch to set.
             * @return This builder for chaining.
             */
            public Builder setGitBranch(
                    String value) {
                copyOnWrite();
                instance.setGitBranch(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearGitBranch() {
                copyOnWrite();
                instance.clearGitBranch();
                return this;
            }

            /**
             * @param value The bytes for gitBranch to set.
             * @return This builder for chaining.
             */
            public Builder setGitBranchBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setGitBranchBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ProtoBuildInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "gitCommitCount_",
                            "gitCommitSha_",
                            "gitBranch_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0003\u0005\u0003\u0000\u0000\u0000\u0003\u100b"
                                    + "\u0000\u0004\u1008\u0001\u0005\u1008\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ProtoBuildInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ProtoBuildInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ProtoBuildInfo>(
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
            }
            throw new UnsupportedOperationException();
        }


        private static final ProtoBuildInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ProtoBuildInfo();
            GeneratedMessageLite.registerDefaultInstance(
                    ProtoBuildInfo.class, DEFAULT_INSTANCE);
        }

        public static ProtoBuildInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ProtoBuildInfo> PARSER;

        public static com.google.protobuf.Parser<ProtoBuildInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ProtoBuildInfoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * @return Whether the gitCommitCount field is set.
         */
        boolean hasGitCommitCount();

        /**
         * @return The gitCommitCount.
         */
        int getGitCommitCount();

        /**
         * @return Whether the gitCommitSha field is set.
         */
        boolean hasGitCommitSha();

        /**
         * @return The gitCommitSha.
         */
        String getGitCommitSha();

        /**
         * @return The bytes for gitCommitSha.
         */
        com.google.protobuf.ByteString
            getGitCommitShaBytes();

        /**
         * @return Whether the gitBranch field is set.
         */
        boolean hasGitBranch();

        /**
         * @return The gitBranch.
         */
        String getGitBranch();

        /**
         * @return The bytes for gitBranch.
         */
        com.google.protobuf.ByteString
            getGitBranchBytes();
    }

    public static final class FwNamingProject extends
            GeneratedMessageLite<
                    FwNamingProject, FwNamingProject.Builder> implements
            FwNamingProjectOrBuilder {
        private FwNamingProject() {
        }

        public enum Project
                implements Internal.EnumLite {
            UNKNOWN(0),
            ANKLE(1);

            /**
             * <code>UNKNOWN = 0;</code>
             */
            public final static int UNKNOWN_VALUE = 0;

            /**
             * <code>ANKLE = 1;</code>
             */
            public final static int ANKLE_VALUE = 1;

            @Override
            public final int getNumber() {
                return value;
            }

            @Deprecated
            public static FwNamingProject.Project valueOf(int value) {
                return forNumber(value);
            }

            public static FwNamingProject.Project forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return ANKLE;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Project>
                internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    Project> internalValueMap =
                    new Internal.EnumLiteMap<Project>() {
                        @Override
                        public FwNamingProject.Project findValueByNumber(int number) {
                            return FwNamingProject.Project.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
                internalGetVerifier() {
                return FwNamingProject.Project.ProjectVerifier.INSTANCE;
            }

            private static final class ProjectVerifier implements
                    Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new FwNamingProject.Project.ProjectVerifier();

                @Override
                public boolean isInRange(int number) {
                    return FwNamingProject.Project.forNumber(number) != null;
                }
            }

            private final int value;

            private Project(int value) {
                this.value = value;
            }
        }

        public static FwNamingProject parseFrom(
                java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FwNamingProject parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FwNamingProject parseFrom(
                com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FwNamingProject parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FwNamingProject parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FwNamingProject parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FwNamingProject parseFrom(java.io.InputStream input)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FwNamingProject parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FwNamingProject parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FwNamingProject parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FwNamingProject parseFrom(
                com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FwNamingProject parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FwNamingProject prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FwNamingProject, Builder> implements
                FwNamingProjectOrBuilder {
            // Construct using com.norvavel.cpp.app.data.ProtoBufConstants.FwNamingProject.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new FwNamingProject();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = null;
                    String info =
                            "\u0001\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<FwNamingProject> parser = PARSER;
                    if (parser == null) {
                        synchronized (FwNamingProject.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<FwNamingProject>(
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
            }
            throw new UnsupportedOperationException();
        }


        private static final FwNamingProject DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new FwNamingProject();
            GeneratedMessageLite.registerDefaultInstance(
                    FwNamingProject.class, DEFAULT_INSTANCE);
        }

        public static FwNamingProject getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<FwNamingProject> PARSER;

        public static com.google.protobuf.Parser<FwNamingProject> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface FwNamingProjectOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class FwNamingBoard extends
            GeneratedMessageLite<
                    FwNamingBoard, FwNamingBoard.Builder> implements
            FwNamingBoardOrBuilder {
        private FwNamingBoard() {
        }

        public enum Board
                implements Internal.EnumLite {
            UNKNOWN(0),
            MAIN_BOARD(1),
            LEG_BOARD(2),
            BLE_BOARD(3),
            DRIVER_BOARD(4);

            /**
             * <code>UNKNOWN = 0;</code>
             */
            public final static int UNKNOWN_VALUE = 0;

            /**
             * <code>MAIN_BOARD = 1;</code>
             */
            public final static int MAIN_BOARD_VALUE = 1;

            /**
             * <code>LEG_BOARD = 2;</code>
             */
            public final static int LEG_BOARD_VALUE = 2;

            /**
             * <code>BLE_BOARD = 3;</code>
             */
            public final static int BLE_BOARD_VALUE = 3;

            /**
             * <code>DRIVER_BOARD = 4;</code>
             */
            public final static int DRIVER_BOARD_VALUE = 4;

            @Override
            public final int getNumber() {
                return value;
            }

            @Deprecated
            public static FwNamingBoard.Board valueOf(int value) {
                return forNumber(value);
            }

            public static FwNamingBoard.Board forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return MAIN_BOARD;
                    case 2:
                        return LEG_BOARD;
                    case 3:
                        return BLE_BOARD;
                    case 4:
                        return DRIVER_BOARD;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Board>
                internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    Board> internalValueMap =
                    new Internal.EnumLiteMap<Board>() {
                        @Override
                        public FwNamingBoard.Board findValueByNumber(int number) {
                            return FwNamingBoard.Board.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
                internalGetVerifier() {
                return FwNamingBoard.Board.BoardVerifier.INSTANCE;
            }

            private static final class BoardVerifier implements
                    Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new FwNamingBoard.Board.BoardVerifier();

                @Override
                public boolean isInRange(int number) {
                    return FwNamingBoard.Board.forNumber(number) != null;
                }
            }

            private final int value;

            private Board(int value) {
                this.value = value;
            }
        }

        public static FwNamingBoard parseFrom(
                java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FwNamingBoard parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FwNamingBoard parseFrom(
                com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FwNamingBoard parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FwNamingBoard parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FwNamingBoard parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FwNamingBoard parseFrom(java.io.InputStream input)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FwNamingBoard parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FwNamingBoard parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FwNamingBoard parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FwNamingBoard parseFrom(
                com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FwNamingBoard parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FwNamingBoard prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FwNamingBoard, Builder> implements
                FwNamingBoardOrBuilder {
            // Construct using com.norvavel.cpp.app.data.ProtoBufConstants.FwNamingBoard.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new FwNamingBoard();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = null;
                    String info =
                            "\u0001\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<FwNamingBoard> parser = PARSER;
                    if (parser == null) {
                        synchronized (FwNamingBoard.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<FwNamingBoard>(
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
            }
            throw new UnsupportedOperationException();
        }


        private static final FwNamingBoard DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new FwNamingBoard();
            GeneratedMessageLite.registerDefaultInstance(
                    FwNamingBoard.class, DEFAULT_INSTANCE);
        }

        public static FwNamingBoard getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<FwNamingBoard> PARSER;

        public static com.google.protobuf.Parser<FwNamingBoard> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface FwNamingBoardOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class FwNamingBuild extends
            GeneratedMessageLite<
                    FwNamingBuild, FwNamingBuild.Builder> implements
            FwNamingBuildOrBuilder {
        private FwNamingBuild() {
        }

        public enum Build
                implements Internal.EnumLite {
            UNKNOWN(0),
            DEBUG(1),
            FACTORY(2),
            NEW_APP(3),
            RELEASE(4);

            /**
             * <code>UNKNOWN = 0;</code>
             */
            public final static int UNKNOWN_VALUE = 0;

            /**
             * <code>DEBUG = 1;</code>
             */
            public final static int DEBUG_VALUE = 1;

            /**
             * <code>FACTORY = 2;</code>
             */
            public final static int FACTORY_VALUE = 2;

            /**
             * <code>NEW_APP = 3;</code>
             */
            public final static int NEW_APP_VALUE = 3;

            /**
             * <code>RELEASE = 4;</code>
             */
            public final static int RELEASE_VALUE = 4;

            @Override
            public final int getNumber() {
                return value;
            }

            @Deprecated
            public static FwNamingBuild.Build valueOf(int value) {
                return forNumber(value);
            }

            public static FwNamingBuild.Build forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return DEBUG;
                    case 2:
                        return FACTORY;
                    case 3:
                        return NEW_APP;
                    case 4:
                        return RELEASE;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Build>
                internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    Build> internalValueMap =
                    new Internal.EnumLiteMap<Build>() {
                        @Override
                        public FwNamingBuild.Build findValueByNumber(int number) {
                            return FwNamingBuild.Build.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
                internalGetVerifier() {
                return FwNamingBuild.Build.BuildVerifier.INSTANCE;
            }

            private static final class BuildVerifier implements
                    Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new FwNamingBuild.Build.BuildVerifier();

                @Override
                public boolean isInRange(int number) {
                    return FwNamingBuild.Build.forNumber(number) != null;
                }
            }

            private final int value;

            private Build(int value) {
                this.value = value;
            }
        }

        public static FwNamingBuild parseFrom(
                java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FwNamingBuild parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FwNamingBuild parseFrom(
                com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FwNamingBuild parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FwNamingBuild parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FwNamingBuild parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FwNamingBuild parseFrom(java.io.InputStream input)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FwNamingBuild parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FwNamingBuild parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FwNamingBuild parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FwNamingBuild parseFrom(
                com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FwNamingBuild parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FwNamingBuild prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FwNamingBuild, Builder> implements
                FwNamingBuildOrBuilder {
            // Construct using com.norvavel.cpp.app.data.ProtoBufConstants.FwNamingBuild.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new FwNamingBuild();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = null;
                    String info =
                            "\u0001\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<FwNamingBuild> parser = PARSER;
                    if (parser == null) {
                        synchronized (FwNamingBuild.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<FwNamingBuild>(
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
            }
            throw new UnsupportedOperationException();
        }


        private static final FwNamingBuild DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new FwNamingBuild();
            GeneratedMessageLite.registerDefaultInstance(
                    FwNamingBuild.class, DEFAULT_INSTANCE);
        }

        public static FwNamingBuild getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<FwNamingBuild> PARSER;

        public static com.google.protobuf.Parser<FwNamingBuild> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface FwNamingBuildOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class FwNamingDef extends
            GeneratedMessageLite<
                    FwNamingDef, FwNamingDef.Builder> implements
            FwNamingDefOrBuilder {
        private FwNamingDef() {
            fWPREFIX_ = "fw";
            hWVERSIONPREFIX_ = "b";
            sWVERSIONPREFIX_ = "v";
        }

        private int bitField0_;
        // 1 = initialized, 0 = not initialized, 2 = not yet checked
        private byte memoizedIsInitialized = 2;
        public static final int FW_PREFIX_FIELD_NUMBER = 1;
        private String fWPREFIX_;

        /**
         * @return Whether the fWPREFIX field is set.
         */
        @Override
        public boolean hasFWPREFIX() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * @return The fWPREFIX.
         */
        @Override
        public String getFWPREFIX() {
            return fWPREFIX_;
        }

        /**
         * @return The bytes for fWPREFIX.
         */
        @Override
        public com.google.protobuf.ByteString
            getFWPREFIXBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(fWPREFIX_);
        }

        /**
         * @param value The fWPREFIX to set.
         */
        private void setFWPREFIX(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            fWPREFIX_ = value;
        }

        private void clearFWPREFIX() {

            fWPREFIX_ = getDefaultInstance().getFWPREFIX();
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        /**
         * @param value The bytes for fWPREFIX to set.
         */
        private void setFWPREFIXBytes(
                com.google.protobuf.ByteString value) {
            fWPREFIX_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int HW_VERSION_PREFIX_FIELD_NUMBER = 2;
        private String hWVERSIONPREFIX_;

        /**
         * @return Whether the hWVERSIONPREFIX field is set.
         */
        @Override
        public boolean hasHWVERSIONPREFIX() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * @return The hWVERSIONPREFIX.
         */
        @Override
        public String getHWVERSIONPREFIX() {
            return hWVERSIONPREFIX_;
        }

        /**
         * @return The bytes for hWVERSIONPREFIX.
         */
        @Override
        public com.google.protobuf.ByteString
            getHWVERSIONPREFIXBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(hWVERSIONPREFIX_);
        }

        /**
         * @param value The hWVERSIONPREFIX to set.
         */
        private void setHWVERSIONPREFIX(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            hWVERSIONPREFIX_ = value;
        }

        private void clearHWVERSIONPREFIX() {

            hWVERSIONPREFIX_ = getDefaultInstance().getHWVERSIONPREFIX();
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        /**
         * @param value The bytes for hWVERSIONPREFIX to set.
         */
        private void setHWVERSIONPREFIXBytes(
                com.google.protobuf.ByteString value) {
            hWVERSIONPREFIX_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static final int SW_VERSION_PREFIX_FIELD_NUMBER = 3;
        private String sWVERSIONPREFIX_;

        /**
         * @return Whether the sWVERSIONPREFIX field is set.
         */
        @Override
        public boolean hasSWVERSIONPREFIX() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * @return The sWVERSIONPREFIX.
         */
        @Override
        public String getSWVERSIONPREFIX() {
            return sWVERSIONPREFIX_;
        }

        /**
         * @return The bytes for sWVERSIONPREFIX.
         */
        @Override
        public com.google.protobuf.ByteString
            getSWVERSIONPREFIXBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(sWVERSIONPREFIX_);
        }

        /**
         * @param value The sWVERSIONPREFIX to set.
         */
        private void setSWVERSIONPREFIX(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            sWVERSIONPREFIX_ = value;
        }

        private void clearSWVERSIONPREFIX() {

            sWVERSIONPREFIX_ = getDefaultInstance().getSWVERSIONPREFIX();
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        /**
         * @param value The bytes for sWVERSIONPREFIX to set.
         */
        private void setSWVERSIONPREFIXBytes(
                com.google.protobuf.ByteString value) {
            sWVERSIONPREFIX_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static final int PROJECT_FIELD_NUMBER = 4;
        private FwNamingProject project_;

        /**
         * @return Whether the project field is set.
         */
        @Override
        public boolean hasProject() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * @return The project.
         */
        @Override
        public FwNamingProject getProject() {
            return project_ == null ? FwNamingProject.getDefaultInstance() : project_;
        }

        private void setProject(FwNamingProject value) {
            value.getClass();
            project_ = value;
            bitField0_ |= 0x00000008;
        }

        private void mergeProject(FwNamingProject value) {
            value.getClass();
            if (project_ != null
                    && project_ != FwNamingProject.getDefaultInstance()) {
                project_ =
                        FwNamingProject.newBuilder(project_).mergeFrom(value).buildPartial();
            } else {
                project_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        private void clearProject() {
            project_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        public static final int BOARD_FIELD_NUMBER = 5;
        private FwNamingBoard board_;

        /**
         * @return Whether the board field is set.
         */
        @Override
        public boolean hasBoard() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        /**
         * @return The board.
         */
        @Override
        public FwNamingBoard getBoard() {
            return board_ == null ? FwNamingBoard.getDefaultInstance() : board_;
        }

        private void setBoard(FwNamingBoard value) {
            value.getClass();
            board_ = value;
            bitField0_ |= 0x00000010;
        }

        private void mergeBoard(FwNamingBoard value) {
            value.getClass();
            if (board_ != null
                    && board_ != FwNamingBoard.getDefaultInstance()) {
                board_ =
                        FwNamingBoard.newBuilder(board_).mergeFrom(value).buildPartial();
            } else {
                board_ = value;
            }
            bitField0_ |= 0x00000010;
        }

        private void clearBoard() {
            board_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }

        public static final int BUILD_FIELD_NUMBER = 6;
        private FwNamingBuild build_;

        /**
         * @return Whether the build field is set.
         */
        @Override
        public boolean hasBuild() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        /**
         * @return The build.
         */
        @Override
        public FwNamingBuild getBuild() {
            return build_ == null ? FwNamingBuild.getDefaultInstance() : build_;
        }

        private void setBuild(FwNamingBuild value) {
            value.getClass();
            build_ = value;
            bitField0_ |= 0x00000020;
        }

        private void mergeBuild(FwNamingBuild value) {
            value.getClass();
            if (build_ != null
                    && build_ != FwNamingBuild.getDefaultInstance()) {
                build_ =
                        FwNamingBuild.newBuilder(build_).mergeFrom(value).buildPartial();
            } else {
                build_ = value;
            }
            bitField0_ |= 0x00000020;
        }

        private void clearBuild() {
            build_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }

        public static FwNamingDef parseFrom(
                java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FwNamingDef parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FwNamingDef parseFrom(
                com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FwNamingDef parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FwNamingDef parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FwNamingDef parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FwNamingDef parseFrom(java.io.InputStream input)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FwNamingDef parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FwNamingDef parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FwNamingDef parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FwNamingDef parseFrom(
                com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FwNamingDef parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FwNamingDef prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FwNamingDef, Builder> implements
                FwNamingDefOrBuilder {
            // Construct using com.norvavel.cpp.app.data.ProtoBufConstants.FwNamingDef.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return Whether the fWPREFIX field is set.
             */
            @Override
            public boolean hasFWPREFIX() {
                return instance.hasFWPREFIX();
            }

            /**
             * @return The fWPREFIX.
             */
            @Override
            public String getFWPREFIX() {
                return instance.getFWPREFIX();
            }

            /**
             * @return The bytes for fWPREFIX.
             */
            @Override
            public com.google.protobuf.ByteString
                getFWPREFIXBytes() {
                return instance.getFWPREFIXBytes();
            }

            /**
             * @param value The fWPREFIX to set.
             * @return This builder for chaining.
             */
            public Builder setFWPREFIX(
                    String value) {
                copyOnWrite();
                instance.setFWPREFIX(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearFWPREFIX() {
                copyOnWrite();
                instance.clearFWPREFIX();
                return this;
            }

            /**
             * @param value The bytes for fWPREFIX to set.
             * @return This builder for chaining.
             */
            public Builder setFWPREFIXBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFWPREFIXBytes(value);
                return this;
            }

            /**
             * @return Whether the hWVERSIONPREFIX field is set.
             */
            @Override
            public boolean hasHWVERSIONPREFIX() {
                return instance.hasHWVERSIONPREFIX();
            }

            /**
             * @return The hWVERSIONPREFIX.
             */
            @Override
            public String getHWVERSIONPREFIX() {
                return instance.getHWVERSIONPREFIX();
            }

            /**
             * @return The bytes for hWVERSIONPREFIX.
             */
            @Override
            public com.google.protobuf.ByteString
                getHWVERSIONPREFIXBytes() {
                return instance.getHWVERSIONPREFIXBytes();
            }

            /**
             * @param value The hWVERSIONPREFIX to set.
             * @return This builder for chaining.
             */
            public Builder setHWVERSIONPREFIX(
                    String value) {
                copyOnWrite();
                instance.setHWVERSIONPREFIX(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearHWVERSIONPREFIX() {
                copyOnWrite();
                instance.clearHWVERSIONPREFIX();
                return this;
            }

            /**
             * @param value The bytes for hWVERSIONPREFIX to set.
             * @return This builder for chaining.
             */
            public Builder setHWVERSIONPREFIXBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setHWVERSIONPREFIXBytes(value);
                return this;
            }

            /**
             * @return Whether the sWVERSIONPREFIX field is set.
             */
            @Override
            public boolean hasSWVERSIONPREFIX() {
                return instance.hasSWVERSIONPREFIX();
            }

            /**
             * @return The sWVERSIONPREFIX.
             */
            @Override
            public String getSWVERSIONPREFIX() {
                return instance.getSWVERSIONPREFIX();
            }

            /**
             * @return The bytes for sWVERSIONPREFIX.
             */
            @Override
            public com.google.protobuf.ByteString
                getSWVERSIONPREFIXBytes() {
                return instance.getSWVERSIONPREFIXBytes();
            }

            /**
             * @param value The sWVERSIONPREFIX to set.
             * @return This builder for chaining.
             */
            public Builder setSWVERSIONPREFIX(
                    String value) {
                copyOnWrite();
                instance.setSWVERSIONPREFIX(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearSWVERSIONPREFIX() {
                copyOnWrite();
                instance.clearSWVERSIONPREFIX();
                return this;
            }

            /**
             * @param value The bytes for sWVERSIONPREFIX to set.
             * @return This builder for chaining.
             */
            public Builder setSWVERSIONPREFIXBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSWVERSIONPREFIXBytes(value);
                return this;
            }

            /**
             * @return Whether the project field is set.
             */
            @Override
            public boolean hasProject() {
                return instance.hasProject();
            }

            /**
             * @return The project.
             */
            @Override
            public FwNamingProject getProject() {
                return instance.getProject();
            }

            /**
             * @param value The project to set.
             * @return This builder for chaining.
             */
            public Builder setProject(FwNamingProject value) {
                copyOnWrite();
                instance.setProject(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setProject(
                    FwNamingProject.Builder builderForValue) {
                copyOnWrite();
                instance.setProject(builderForValue.build());
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder mergeProject(FwNamingProject value) {
                copyOnWrite();
                instance.mergeProject(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearProject() {
                copyOnWrite();
                instance.clearProject();
                return this;
            }

            /**
             * @return Whether the board field is set.
             */
            @Override
            public boolean hasBoard() {
                return instance.hasBoard();
            }

            /**
             * @return The board.
             */
            @Override
            public FwNamingBoard getBoard() {
                return instance.getBoard();
            }

            /**
             * @param value The board to set.
             * @return This builder for chaining.
             */
            public Builder setBoard(FwNamingBoard value) {
                copyOnWrite();
                instance.setBoard(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setBoard(
                    FwNamingBoard.Builder builderForValue) {
                copyOnWrite();
                instance.setBoard(builderForValue.build());
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder mergeBoard(FwNamingBoard value) {
                copyOnWrite();
                instance.mergeBoard(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearBoard() {
                copyOnWrite();
                instance.clearBoard();
                return this;
            }

            /**
             * @return Whether the build field is set.
             */
            @Override
            public boolean hasBuild() {
                return instance.hasBuild();
            }

            /**
             * @return The build.
             */
            @Override
            public FwNamingBuild getBuild() {
                return instance.getBuild();
            }

            /**
             * @param value The build to set.
             * @return This builder for chaining.
             */
            public Builder setBuild(FwNamingBuild value) {
                copyOnWrite();
                instance.setBuild(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setBuild(
                    FwNamingBuild.Builder builderForValue) {
                copyOnWrite();
                instance.setBuild(builderForValue.build());
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder mergeBuild(FwNamingBuild value) {
                copyOnWrite();
                instance.mergeBuild(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearBuild() {
                copyOnWrite();
                instance.clearBuild();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new FwNamingDef();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "fWPREFIX_",
                            "hWVERSIONPREFIX_",
                            "sWVERSIONPREFIX_",
                            "project_",
                            "board_",
                            "build_",
                    };
                    String info =
                            "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0003\u0001"
                                    + "\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1509\u0003"
                                    + "\u0005\u1509\u0004\u0006\u1509\u0005";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<FwNamingDef> parser = PARSER;
                    if (parser == null) {
                        synchronized (FwNamingDef.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<FwNamingDef>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final FwNamingDef DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new FwNamingDef();
            GeneratedMessageLite.registerDefaultInstance(
                    FwNamingDef.class, DEFAULT_INSTANCE);
        }

        public static FwNamingDef getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<FwNamingDef> PARSER;

        public static com.google.protobuf.Parser<FwNamingDef> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface FwNamingDefOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * @return Whether the fWPREFIX field is set.
         */
        boolean hasFWPREFIX();

        /**
         * @return The fWPREFIX.
         */
        String getFWPREFIX();

        /**
         * @return The bytes for fWPREFIX.
         */
        com.google.protobuf.ByteString
            getFWPREFIXBytes();

        /**
         * @return Whether the hWVERSIONPREFIX field is set.
         */
        boolean hasHWVERSIONPREFIX();

        /**
         * @return The hWVERSIONPREFIX.
         */
        String getHWVERSIONPREFIX();

        /**
         * @return The bytes for hWVERSIONPREFIX.
         */
        com.google.protobuf.ByteString
            getHWVERSIONPREFIXBytes();

        /**
         * @return Whether the sWVERSIONPREFIX field is set.
         */
        boolean hasSWVERSIONPREFIX();

        /**
         * @return The sWVERSIONPREFIX.
         */
        String getSWVERSIONPREFIX();

        /**
         * @return The bytes for sWVERSIONPREFIX.
         */
        com.google.protobuf.ByteString
            getSWVERSIONPREFIXBytes();

        /**
         * @return Whether the project field is set.
         */
        boolean hasProject();

        /**
         * @return The project.
         */
        FwNamingProject getProject();

        /**
         * @return Whether the board field is set.
         */
        boolean hasBoard();

        /**
         * @return The board.
         */
        FwNamingBoard getBoard();

        /**
         * @return Whether the build field is set.
         */
        boolean hasBuild();

        /**
         * @return The build.
         */
        FwNamingBuild getBuild();
    }
}
