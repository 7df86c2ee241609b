package com.norvavel.wst.proto;

public final class ProtoWstBuf {
  private ProtoWstBuf() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface OrientationDescDegOrBuilder extends
      // @@protoc_insertion_point(interface_extends:wst.OrientationDescDeg)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * * Pitch angle in degrees.
     * </pre>
     *
     * <code>float pitch = 1;</code>
     * @return The pitch.
     */
    float getPitch();

    /**
     * <pre>
     * * Roll angle in degrees.
     * </pre>
     *
     * <code>float roll = 2;</code>
     * @return The roll.
     */
    float getRoll();
  }
  /**
   * <pre>
   * Encapsulates pitch and roll orientation angles, as degrees.
   * </pre>
   *
   * Protobuf type {@code wst.OrientationDescDeg}
   */
  public static final class OrientationDescDeg extends
      com.google.protobuf.GeneratedMessageLite<
          OrientationDescDeg, OrientationDescDeg.Builder> implements
      // @@protoc_insertion_point(message_implements:wst.OrientationDescDeg)
      OrientationDescDegOrBuilder {
    private OrientationDescDeg() {
    }
    public static final int PITCH_FIELD_NUMBER = 1;
    private float pitch_;
    /**
     * <pre>
     * * Pitch angle in degrees.
     * </pre>
     *
     * <code>float pitch = 1;</code>
     * @return The pitch.
     */
    @java.lang.Override
    public float getPitch() {
      return pitch_;
    }
    /**
     * <pre>
     * * Pitch angle in degrees.
     * </pre>
     *
     * <code>float pitch = 1;</code>
     * @param value The pitch to set.
     */
    private void setPitch(float value) {
      
      pitch_ = value;
    }
    /**
     * <pre>
     * * Pitch angle in degrees.
     * </pre>
     *
     * <code>float pitch = 1;</code>
     */
    private void clearPitch() {
      
      pitch_ = 0F;
    }

    public static final int ROLL_FIELD_NUMBER = 2;
    private float roll_;
    /**
     * <pre>
     * * Roll angle in degrees.
     * </pre>
     *
     * <code>float roll = 2;</code>
     * @return The roll.
     */
    @java.lang.Override
    public float getRoll() {
      return roll_;
    }
    /**
     * <pre>
     * * Roll angle in degrees.
     * </pre>
     *
     * <code>float roll = 2;</code>
     * @param value The roll to set.
     */
    private void setRoll(float value) {
      
      roll_ = value;
    }
    /**
     * <pre>
     * * Roll angle in degrees.
     * </pre>
     *
     * <code>float roll = 2;</code>
     */
    private void clearRoll() {
      
      roll_ = 0F;
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Encapsulates pitch and roll orientation angles, as degrees.
     * </pre>
     *
     * Protobuf type {@code wst.OrientationDescDeg}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg, Builder> implements
        // @@protoc_insertion_point(builder_implements:wst.OrientationDescDeg)
        com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDegOrBuilder {
      // Construct using com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * * Pitch angle in degrees.
       * </pre>
       *
       * <code>float pitch = 1;</code>
       * @return The pitch.
       */
      @java.lang.Override
      public float getPitch() {
        return instance.getPitch();
      }
      /**
       * <pre>
       * * Pitch angle in degrees.
       * </pre>
       *
       * <code>float pitch = 1;</code>
       * @param value The pitch to set.
       * @return This builder for chaining.
       */
      public Builder setPitch(float value) {
        copyOnWrite();
        instance.setPitch(value);
        return this;
      }
      /**
       * <pre>
       * * Pitch angle in degrees.
       * </pre>
       *
       * <code>float pitch = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPitch() {
        copyOnWrite();
        instance.clearPitch();
        return this;
      }

      /**
       * <pre>
       * * Roll angle in degrees.
       * </pre>
       *
       * <code>float roll = 2;</code>
       * @return The roll.
       */
      @java.lang.Override
      public float getRoll() {
        return instance.getRoll();
      }
      /**
       * <pre>
       * * Roll angle in degrees.
       * </pre>
       *
       * <code>float roll = 2;</code>
       * @param value The roll to set.
       * @return This builder for chaining.
       */
      public Builder setRoll(float value) {
        copyOnWrite();
        instance.setRoll(value);
        return this;
      }
      /**
       * <pre>
       * * Roll angle in degrees.
       * </pre>
       *
       * <code>float roll = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearRoll() {
        copyOnWrite();
        instance.clearRoll();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:wst.OrientationDescDeg)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "pitch_",
              "roll_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0001\u0002" +
                "\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg> parser = PARSER;
          if (parser == null) {
            synchronized (com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg>(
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


    // @@protoc_insertion_point(class_scope:wst.OrientationDescDeg)
    private static final com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg DEFAULT_INSTANCE;
    static {
      OrientationDescDeg defaultInstance = new OrientationDescDeg();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        OrientationDescDeg.class, defaultInstance);
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrientationDescDeg> PARSER;

    public static com.google.protobuf.Parser<OrientationDescDeg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UpSpineOrientationOrBuilder extends
      // @@protoc_insertion_point(interface_extends:wst.UpSpineOrientation)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.internal_transmission.Imu back_imu = 1;</code>
     * @return Whether the backImu field is set.
     */
    boolean hasBackImu();
    /**
     * <code>.internal_transmission.Imu back_imu = 1;</code>
     * @return The backImu.
     */
    com.norvavel.cpp.app.data.ProtoBuf.Imu getBackImu();

    /**
     * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
     * @return Whether the eulerAngDeg field is set.
     */
    boolean hasEulerAngDeg();
    /**
     * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
     * @return The eulerAngDeg.
     */
    com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg getEulerAngDeg();
  }
  /**
   * Protobuf type {@code wst.UpSpineOrientation}
   */
  public static final class UpSpineOrientation extends
      com.google.protobuf.GeneratedMessageLite<
          UpSpineOrientation, UpSpineOrientation.Builder> implements
      // @@protoc_insertion_point(message_implements:wst.UpSpineOrientation)
      UpSpineOrientationOrBuilder {
    private UpSpineOrientation() {
    }
    public static final int BACK_IMU_FIELD_NUMBER = 1;
    private com.norvavel.cpp.app.data.ProtoBuf.Imu backImu_;
    /**
     * <code>.internal_transmission.Imu back_imu = 1;</code>
     * @return Whether the backImu field is set.
     */
    @java.lang.Override
    public boolean hasBackImu() {
      return backImu_ != null;
    }
    /**
     * <code>.internal_transmission.Imu back_imu = 1;</code>
     * @return The backImu.
     */
    @java.lang.Override
    public com.norvavel.cpp.app.data.ProtoBuf.Imu getBackImu() {
      return backImu_ == null ? com.norvavel.cpp.app.data.ProtoBuf.Imu.getDefaultInstance() : backImu_;
    }
    /**
     * <code>.internal_transmission.Imu back_imu = 1;</code>
     */
    private void setBackImu(com.norvavel.cpp.app.data.ProtoBuf.Imu value) {
      value.getClass();
  backImu_ = value;
      
      }
    /**
     * <code>.internal_transmission.Imu back_imu = 1;</code>
     */
    private void mergeBackImu(com.norvavel.cpp.app.data.ProtoBuf.Imu value) {
      value.getClass();
  if (backImu_ != null &&
          backImu_ != com.norvavel.cpp.app.data.ProtoBuf.Imu.getDefaultInstance()) {
        backImu_ =
          com.norvavel.cpp.app.data.ProtoBuf.Imu.newBuilder(backImu_).mergeFrom(value).buildPartial();
      } else {
        backImu_ = value;
      }
      
    }
    /**
     * <code>.internal_transmission.Imu back_imu = 1;</code>
     */
    private void clearBackImu() {  backImu_ = null;
      
    }

    public static final int EULER_ANG_DEG_FIELD_NUMBER = 2;
    private com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg eulerAngDeg_;
    /**
     * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
     * @return Whether the eulerAngDeg field is set.
     */
    @java.lang.Override
    public boolean hasEulerAngDeg() {
      return eulerAngDeg_ != null;
    }
    /**
     * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
     * @return The eulerAngDeg.
     */
    @java.lang.Override
    public com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg getEulerAngDeg() {
      return eulerAngDeg_ == null ? com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.getDefaultInstance() : eulerAngDeg_;
    }
    /**
     * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
     */
    private void setEulerAngDeg(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg value) {
      value.getClass();
  eulerAngDeg_ = value;
      
      }
    /**
     * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
     */
    private void mergeEulerAngDeg(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg value) {
      value.getClass();
  if (eulerAngDeg_ != null &&
          eulerAngDeg_ != com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.getDefaultInstance()) {
        eulerAngDeg_ =
          com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.newBuilder(eulerAngDeg_).mergeFrom(value).buildPartial();
      } else {
        eulerAngDeg_ = value;
      }
      
    }
    /**
     * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
     */
    private void clearEulerAngDeg() {  eulerAngDeg_ = null;
      
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code wst.UpSpineOrientation}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation, Builder> implements
        // @@protoc_insertion_point(builder_implements:wst.UpSpineOrientation)
        com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientationOrBuilder {
      // Construct using com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.internal_transmission.Imu back_imu = 1;</code>
       * @return Whether the backImu field is set.
       */
      @java.lang.Override
      public boolean hasBackImu() {
        return instance.hasBackImu();
      }
      /**
       * <code>.internal_transmission.Imu back_imu = 1;</code>
       * @return The backImu.
       */
      @java.lang.Override
      public com.norvavel.cpp.app.data.ProtoBuf.Imu getBackImu() {
        return instance.getBackImu();
      }
      /**
       * <code>.internal_transmission.Imu back_imu = 1;</code>
       */
      public Builder setBackImu(com.norvavel.cpp.app.data.ProtoBuf.Imu value) {
        copyOnWrite();
        instance.setBackImu(value);
        return this;
        }
      /**
       * <code>.internal_transmission.Imu back_imu = 1;</code>
       */
      public Builder setBackImu(
          com.norvavel.cpp.app.data.ProtoBuf.Imu.Builder builderForValue) {
        copyOnWrite();
        instance.setBackImu(builderForValue.build());
        return this;
      }
      /**
       * <code>.internal_transmission.Imu back_imu = 1;</code>
       */
      public Builder mergeBackImu(com.norvavel.cpp.app.data.ProtoBuf.Imu value) {
        copyOnWrite();
        instance.mergeBackImu(value);
        return this;
      }
      /**
       * <code>.internal_transmission.Imu back_imu = 1;</code>
       */
      public Builder clearBackImu() {  copyOnWrite();
        instance.clearBackImu();
        return this;
      }

      /**
       * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
       * @return Whether the eulerAngDeg field is set.
       */
      @java.lang.Override
      public boolean hasEulerAngDeg() {
        return instance.hasEulerAngDeg();
      }
      /**
       * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
       * @return The eulerAngDeg.
       */
      @java.lang.Override
      public com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg getEulerAngDeg() {
        return instance.getEulerAngDeg();
      }
      /**
       * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
       */
      public Builder setEulerAngDeg(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg value) {
        copyOnWrite();
        instance.setEulerAngDeg(value);
        return this;
        }
      /**
       * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
       */
      public Builder setEulerAngDeg(
          com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.Builder builderForValue) {
        copyOnWrite();
        instance.setEulerAngDeg(builderForValue.build());
        return this;
      }
      /**
       * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
       */
      public Builder mergeEulerAngDeg(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg value) {
        copyOnWrite();
        instance.mergeEulerAngDeg(value);
        return this;
      }
      /**
       * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
       */
      public Builder clearEulerAngDeg() {  copyOnWrite();
        instance.clearEulerAngDeg();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:wst.UpSpineOrientation)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "backImu_",
              "eulerAngDeg_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation> parser = PARSER;
          if (parser == null) {
            synchronized (com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation>(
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


    // @@protoc_insertion_point(class_scope:wst.UpSpineOrientation)
    private static final com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation DEFAULT_INSTANCE;
    static {
      UpSpineOrientation defaultInstance = new UpSpineOrientation();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UpSpineOrientation.class, defaultInstance);
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpineOrientation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UpSpineOrientation> PARSER;

    public static com.google.protobuf.Parser<UpSpineOrientation> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WaistOrientationOrBuilder extends
      // @@protoc_insertion_point(interface_extends:wst.WaistOrientation)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.internal_transmission.Imu waist_imu = 1;</code>
     * @return Whether the waistImu field is set.
     */
    boolean hasWaistImu();
    /**
     * <code>.internal_transmission.Imu waist_imu = 1;</code>
     * @return The waistImu.
     */
    com.norvavel.cpp.app.data.ProtoBuf.Imu getWaistImu();

    /**
     * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
     * @return Whether the eulerAngDeg field is set.
     */
    boolean hasEulerAngDeg();
    /**
     * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
     * @return The eulerAngDeg.
     */
    com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg getEulerAngDeg();
  }
  /**
   * Protobuf type {@code wst.WaistOrientation}
   */
  public static final class WaistOrientation extends
      com.google.protobuf.GeneratedMessageLite<
          WaistOrientation, WaistOrientation.Builder> implements
      // @@protoc_insertion_point(message_implements:wst.WaistOrientation)
      WaistOrientationOrBuilder {
    private WaistOrientation() {
    }
    public static final int WAIST_IMU_FIELD_NUMBER = 1;
    private com.norvavel.cpp.app.data.ProtoBuf.Imu waistImu_;
    /**
     * <code>.internal_transmission.Imu waist_imu = 1;</code>
     * @return Whether the waistImu field is set.
     */
    @java.lang.Override
    public boolean hasWaistImu() {
      return waistImu_ != null;
    }
    /**
     * <code>.internal_transmission.Imu waist_imu = 1;</code>
     * @return The waistImu.
     */
    @java.lang.Override
    public com.norvavel.cpp.app.data.ProtoBuf.Imu getWaistImu() {
      return waistImu_ == null ? com.norvavel.cpp.app.data.ProtoBuf.Imu.getDefaultInstance() : waistImu_;
    }
    /**
     * <code>.internal_transmission.Imu waist_imu = 1;</code>
     */
    private void setWaistImu(com.norvavel.cpp.app.data.ProtoBuf.Imu value) {
      value.getClass();
  waistImu_ = value;
      
      }
    /**
     * <code>.internal_transmission.Imu waist_imu = 1;</code>
     */
    private void mergeWaistImu(com.norvavel.cpp.app.data.ProtoBuf.Imu value) {
      value.getClass();
  if (waistImu_ != null &&
          waistImu_ != com.norvavel.cpp.app.data.ProtoBuf.Imu.getDefaultInstance()) {
        waistImu_ =
          com.norvavel.cpp.app.data.ProtoBuf.Imu.newBuilder(waistImu_).mergeFrom(value).buildPartial();
      } else {
        waistImu_ = value;
      }
      
    }
    /**
     * <code>.internal_transmission.Imu waist_imu = 1;</code>
     */
    private void clearWaistImu() {  waistImu_ = null;
      
    }

    public static final int EULER_ANG_DEG_FIELD_NUMBER = 2;
    private com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg eulerAngDeg_;
    /**
     * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
     * @return Whether the eulerAngDeg field is set.
     */
    @java.lang.Override
    public boolean hasEulerAngDeg() {
      return eulerAngDeg_ != null;
    }
    /**
     * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
     * @return The eulerAngDeg.
     */
    @java.lang.Override
    public com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg getEulerAngDeg() {
      return eulerAngDeg_ == null ? com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.getDefaultInstance() : eulerAngDeg_;
    }
    /**
     * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
     */
    private void setEulerAngDeg(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg value) {
      value.getClass();
  eulerAngDeg_ = value;
      
      }
    /**
     * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
     */
    private void mergeEulerAngDeg(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg value) {
      value.getClass();
  if (eulerAngDeg_ != null &&
          eulerAngDeg_ != com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.getDefaultInstance()) {
        eulerAngDeg_ =
          com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.newBuilder(eulerAngDeg_).mergeFrom(value).buildPartial();
      } else {
        eulerAngDeg_ = value;
      }
      
    }
    /**
     * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
     */
    private void clearEulerAngDeg() {  eulerAngDeg_ = null;
      
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code wst.WaistOrientation}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation, Builder> implements
        // @@protoc_insertion_point(builder_implements:wst.WaistOrientation)
        com.norvavel.wst.proto.ProtoWstBuf.WaistOrientationOrBuilder {
      // Construct using com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.internal_transmission.Imu waist_imu = 1;</code>
       * @return Whether the waistImu field is set.
       */
      @java.lang.Override
      public boolean hasWaistImu() {
        return instance.hasWaistImu();
      }
      /**
       * <code>.internal_transmission.Imu waist_imu = 1;</code>
       * @return The waistImu.
       */
      @java.lang.Override
      public com.norvavel.cpp.app.data.ProtoBuf.Imu getWaistImu() {
        return instance.getWaistImu();
      }
      /**
       * <code>.internal_transmission.Imu waist_imu = 1;</code>
       */
      public Builder setWaistImu(com.norvavel.cpp.app.data.ProtoBuf.Imu value) {
        copyOnWrite();
        instance.setWaistImu(value);
        return this;
        }
      /**
       * <code>.internal_transmission.Imu waist_imu = 1;</code>
       */
      public Builder setWaistImu(
          com.norvavel.cpp.app.data.ProtoBuf.Imu.Builder builderForValue) {
        copyOnWrite();
        instance.setWaistImu(builderForValue.build());
        return this;
      }
      /**
       * <code>.internal_transmission.Imu waist_imu = 1;</code>
       */
      public Builder mergeWaistImu(com.norvavel.cpp.app.data.ProtoBuf.Imu value) {
        copyOnWrite();
        instance.mergeWaistImu(value);
        return this;
      }
      /**
       * <code>.internal_transmission.Imu waist_imu = 1;</code>
       */
      public Builder clearWaistImu() {  copyOnWrite();
        instance.clearWaistImu();
        return this;
      }

      /**
       * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
       * @return Whether the eulerAngDeg field is set.
       */
      @java.lang.Override
      public boolean hasEulerAngDeg() {
        return instance.hasEulerAngDeg();
      }
      /**
       * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
       * @return The eulerAngDeg.
       */
      @java.lang.Override
      public com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg getEulerAngDeg() {
        return instance.getEulerAngDeg();
      }
      /**
       * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
       */
      public Builder setEulerAngDeg(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg value) {
        copyOnWrite();
        instance.setEulerAngDeg(value);
        return this;
        }
      /**
       * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
       */
      public Builder setEulerAngDeg(
          com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.Builder builderForValue) {
        copyOnWrite();
        instance.setEulerAngDeg(builderForValue.build());
        return this;
      }
      /**
       * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
       */
      public Builder mergeEulerAngDeg(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg value) {
        copyOnWrite();
        instance.mergeEulerAngDeg(value);
        return this;
      }
      /**
       * <code>.wst.OrientationDescDeg euler_ang_deg = 2;</code>
       */
      public Builder clearEulerAngDeg() {  copyOnWrite();
        instance.clearEulerAngDeg();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:wst.WaistOrientation)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "waistImu_",
              "eulerAngDeg_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation> parser = PARSER;
          if (parser == null) {
            synchronized (com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation>(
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


    // @@protoc_insertion_point(class_scope:wst.WaistOrientation)
    private static final com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation DEFAULT_INSTANCE;
    static {
      WaistOrientation defaultInstance = new WaistOrientation();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        WaistOrientation.class, defaultInstance);
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.WaistOrientation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WaistOrientation> PARSER;

    public static com.google.protobuf.Parser<WaistOrientation> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SensorBarometerOrBuilder extends
      // @@protoc_insertion_point(interface_extends:wst.SensorBarometer)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>float pressure = 1;</code>
     * @return The pressure.
     */
    float getPressure();

    /**
     * <code>float temperature = 2;</code>
     * @return The temperature.
     */
    float getTemperature();
  }
  /**
   * Protobuf type {@code wst.SensorBarometer}
   */
  public static final class SensorBarometer extends
      com.google.protobuf.GeneratedMessageLite<
          SensorBarometer, SensorBarometer.Builder> implements
      // @@protoc_insertion_point(message_implements:wst.SensorBarometer)
      SensorBarometerOrBuilder {
    private SensorBarometer() {
    }
    public static final int PRESSURE_FIELD_NUMBER = 1;
    private float pressure_;
    /**
     * <code>float pressure = 1;</code>
     * @return The pressure.
     */
    @java.lang.Override
    public float getPressure() {
      return pressure_;
    }
    /**
     * <code>float pressure = 1;</code>
     * @param value The pressure to set.
     */
    private void setPressure(float value) {
      
      pressure_ = value;
    }
    /**
     * <code>float pressure = 1;</code>
     */
    private void clearPressure() {
      
      pressure_ = 0F;
    }

    public static final int TEMPERATURE_FIELD_NUMBER = 2;
    private float temperature_;
    /**
     * <code>float temperature = 2;</code>
     * @return The temperature.
     */
    @java.lang.Override
    public float getTemperature() {
      return temperature_;
    }
    /**
     * <code>float temperature = 2;</code>
     * @param value The temperature to set.
     */
    private void setTemperature(float value) {
      
      temperature_ = value;
    }
    /**
     * <code>float temperature = 2;</code>
     */
    private void clearTemperature() {
      
      temperature_ = 0F;
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code wst.SensorBarometer}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer, Builder> implements
        // @@protoc_insertion_point(builder_implements:wst.SensorBarometer)
        com.norvavel.wst.proto.ProtoWstBuf.SensorBarometerOrBuilder {
      // Construct using com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>float pressure = 1;</code>
       * @return The pressure.
       */
      @java.lang.Override
      public float getPressure() {
        return instance.getPressure();
      }
      /**
       * <code>float pressure = 1;</code>
       * @param value The pressure to set.
       * @return This builder for chaining.
       */
      public Builder setPressure(float value) {
        copyOnWrite();
        instance.setPressure(value);
        return this;
      }
      /**
       * <code>float pressure = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPressure() {
        copyOnWrite();
        instance.clearPressure();
        return this;
      }

      /**
       * <code>float temperature = 2;</code>
       * @return The temperature.
       */
      @java.lang.Override
      public float getTemperature() {
        return instance.getTemperature();
      }
      /**
       * <code>float temperature = 2;</code>
       * @param value The temperature to set.
       * @return This builder for chaining.
       */
      public Builder setTemperature(float value) {
        copyOnWrite();
        instance.setTemperature(value);
        return this;
      }
      /**
       * <code>float temperature = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTemperature() {
        copyOnWrite();
        instance.clearTemperature();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:wst.SensorBarometer)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "pressure_",
              "temperature_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0001\u0002" +
                "\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer> parser = PARSER;
          if (parser == null) {
            synchronized (com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer>(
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


    // @@protoc_insertion_point(class_scope:wst.SensorBarometer)
    private static final com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer DEFAULT_INSTANCE;
    static {
      SensorBarometer defaultInstance = new SensorBarometer();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SensorBarometer.class, defaultInstance);
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SensorBarometer> PARSER;

    public static com.google.protobuf.Parser<SensorBarometer> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SensorLoadCellOrBuilder extends
      // @@protoc_insertion_point(interface_extends:wst.SensorLoadCell)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 load_cell = 1;</code>
     * @return The loadCell.
     */
    int getLoadCell();
  }
  /**
   * Protobuf type {@code wst.SensorLoadCell}
   */
  public static final class SensorLoadCell extends
      com.google.protobuf.GeneratedMessageLite<
          SensorLoadCell, SensorLoadCell.Builder> implements
      // @@protoc_insertion_point(message_implements:wst.SensorLoadCell)
      SensorLoadCellOrBuilder {
    private SensorLoadCell() {
    }
    public static final int LOAD_CELL_FIELD_NUMBER = 1;
    private int loadCell_;
    /**
     * <code>int32 load_cell = 1;</code>
     * @return The loadCell.
     */
    @java.lang.Override
    public int getLoadCell() {
      return loadCell_;
    }
    /**
     * <code>int32 load_cell = 1;</code>
     * @param value The loadCell to set.
     */
    private void setLoadCell(int value) {
      
      loadCell_ = value;
    }
    /**
     * <code>int32 load_cell = 1;</code>
     */
    private void clearLoadCell() {
      
      loadCell_ = 0;
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code wst.SensorLoadCell}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell, Builder> implements
        // @@protoc_insertion_point(builder_implements:wst.SensorLoadCell)
        com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCellOrBuilder {
      // Construct using com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 load_cell = 1;</code>
       * @return The loadCell.
       */
      @java.lang.Override
      public int getLoadCell() {
        return instance.getLoadCell();
      }
      /**
       * <code>int32 load_cell = 1;</code>
       * @param value The loadCell to set.
       * @return This builder for chaining.
       */
      public Builder setLoadCell(int value) {
        copyOnWrite();
        instance.setLoadCell(value);
        return this;
      }
      /**
       * <code>int32 load_cell = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearLoadCell() {
        copyOnWrite();
        instance.clearLoadCell();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:wst.SensorLoadCell)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "loadCell_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell> parser = PARSER;
          if (parser == null) {
            synchronized (com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell>(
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


    // @@protoc_insertion_point(class_scope:wst.SensorLoadCell)
    private static final com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell DEFAULT_INSTANCE;
    static {
      SensorLoadCell defaultInstance = new SensorLoadCell();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SensorLoadCell.class, defaultInstance);
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.SensorLoadCell getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SensorLoadCell> PARSER;

    public static com.google.protobuf.Parser<SensorLoadCell> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UpSpinePacketOrBuilder extends
      // @@protoc_insertion_point(interface_extends:wst.UpSpinePacket)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bytes imu_vals = 1;</code>
     * @return The imuVals.
     */
    com.google.protobuf.ByteString getImuVals();

    /**
     * <code>.wst.OrientationDescDeg back_euler_deg = 2;</code>
     * @return Whether the backEulerDeg field is set.
     */
    boolean hasBackEulerDeg();
    /**
     * <code>.wst.OrientationDescDeg back_euler_deg = 2;</code>
     * @return The backEulerDeg.
     */
    com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg getBackEulerDeg();

    /**
     * <code>float loadcell_newton = 3;</code>
     * @return The loadcellNewton.
     */
    float getLoadcellNewton();
  }
  /**
   * Protobuf type {@code wst.UpSpinePacket}
   */
  public static final class UpSpinePacket extends
      com.google.protobuf.GeneratedMessageLite<
          UpSpinePacket, UpSpinePacket.Builder> implements
      // @@protoc_insertion_point(message_implements:wst.UpSpinePacket)
      UpSpinePacketOrBuilder {
    private UpSpinePacket() {
    }
    public static final int IMU_VALS_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString imuVals_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes imu_vals = 1;</code>
     * @return The imuVals.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getImuVals() {
      return imuVals_;
    }
    /**
     * <code>bytes imu_vals = 1;</code>
     * @param value The imuVals to set.
     */
    private void setImuVals(com.google.protobuf.ByteString value) {
      value.getClass();
  
      imuVals_ = value;
    }
    /**
     * <code>bytes imu_vals = 1;</code>
     */
    private void clearImuVals() {
    
      imuVals_ = getDefaultInstance().getImuVals();
    }

    public static final int BACK_EULER_DEG_FIELD_NUMBER = 2;
    private com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg backEulerDeg_;
    /**
     * <code>.wst.OrientationDescDeg back_euler_deg = 2;</code>
     * @return Whether the backEulerDeg field is set.
     */
    @java.lang.Override
    public boolean hasBackEulerDeg() {
      return backEulerDeg_ != null;
    }
    /**
     * <code>.wst.OrientationDescDeg back_euler_deg = 2;</code>
     * @return The backEulerDeg.
     */
    @java.lang.Override
    public com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg getBackEulerDeg() {
      return backEulerDeg_ == null ? com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.getDefaultInstance() : backEulerDeg_;
    }
    /**
     * <code>.wst.OrientationDescDeg back_euler_deg = 2;</code>
     */
    private void setBackEulerDeg(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg value) {
      value.getClass();
  backEulerDeg_ = value;
      
      }
    /**
     * <code>.wst.OrientationDescDeg back_euler_deg = 2;</code>
     */
    private void mergeBackEulerDeg(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg value) {
      value.getClass();
  if (backEulerDeg_ != null &&
          backEulerDeg_ != com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.getDefaultInstance()) {
        backEulerDeg_ =
          com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.newBuilder(backEulerDeg_).mergeFrom(value).buildPartial();
      } else {
        backEulerDeg_ = value;
      }
      
    }
    /**
     * <code>.wst.OrientationDescDeg back_euler_deg = 2;</code>
     */
    private void clearBackEulerDeg() {  backEulerDeg_ = null;
      
    }

    public static final int LOADCELL_NEWTON_FIELD_NUMBER = 3;
    private float loadcellNewton_;
    /**
     * <code>float loadcell_newton = 3;</code>
     * @return The loadcellNewton.
     */
    @java.lang.Override
    public float getLoadcellNewton() {
      return loadcellNewton_;
    }
    /**
     * <code>float loadcell_newton = 3;</code>
     * @param value The loadcellNewton to set.
     */
    private void setLoadcellNewton(float value) {
      
      loadcellNewton_ = value;
    }
    /**
     * <code>float loadcell_newton = 3;</code>
     */
    private void clearLoadcellNewton() {
      
      loadcellNewton_ = 0F;
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code wst.UpSpinePacket}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket, Builder> implements
        // @@protoc_insertion_point(builder_implements:wst.UpSpinePacket)
        com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacketOrBuilder {
      // Construct using com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bytes imu_vals = 1;</code>
       * @return The imuVals.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getImuVals() {
        return instance.getImuVals();
      }
      /**
       * <code>bytes imu_vals = 1;</code>
       * @param value The imuVals to set.
       * @return This builder for chaining.
       */
      public Builder setImuVals(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setImuVals(value);
        return this;
      }
      /**
       * <code>bytes imu_vals = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearImuVals() {
        copyOnWrite();
        instance.clearImuVals();
        return this;
      }

      /**
       * <code>.wst.OrientationDescDeg back_euler_deg = 2;</code>
       * @return Whether the backEulerDeg field is set.
       */
      @java.lang.Override
      public boolean hasBackEulerDeg() {
        return instance.hasBackEulerDeg();
      }
      /**
       * <code>.wst.OrientationDescDeg back_euler_deg = 2;</code>
       * @return The backEulerDeg.
       */
      @java.lang.Override
      public com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg getBackEulerDeg() {
        return instance.getBackEulerDeg();
      }
      /**
       * <code>.wst.OrientationDescDeg back_euler_deg = 2;</code>
       */
      public Builder setBackEulerDeg(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg value) {
        copyOnWrite();
        instance.setBackEulerDeg(value);
        return this;
        }
      /**
       * <code>.wst.OrientationDescDeg back_euler_deg = 2;</code>
       */
      public Builder setBackEulerDeg(
          com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.Builder builderForValue) {
        copyOnWrite();
        instance.setBackEulerDeg(builderForValue.build());
        return this;
      }
      /**
       * <code>.wst.OrientationDescDeg back_euler_deg = 2;</code>
       */
      public Builder mergeBackEulerDeg(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg value) {
        copyOnWrite();
        instance.mergeBackEulerDeg(value);
        return this;
      }
      /**
       * <code>.wst.OrientationDescDeg back_euler_deg = 2;</code>
       */
      public Builder clearBackEulerDeg() {  copyOnWrite();
        instance.clearBackEulerDeg();
        return this;
      }

      /**
       * <code>float loadcell_newton = 3;</code>
       * @return The loadcellNewton.
       */
      @java.lang.Override
      public float getLoadcellNewton() {
        return instance.getLoadcellNewton();
      }
      /**
       * <code>float loadcell_newton = 3;</code>
       * @param value The loadcellNewton to set.
       * @return This builder for chaining.
       */
      public Builder setLoadcellNewton(float value) {
        copyOnWrite();
        instance.setLoadcellNewton(value);
        return this;
      }
      /**
       * <code>float loadcell_newton = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearLoadcellNewton() {
        copyOnWrite();
        instance.clearLoadcellNewton();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:wst.UpSpinePacket)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "imuVals_",
              "backEulerDeg_",
              "loadcellNewton_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\t\u0003" +
                "\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket> parser = PARSER;
          if (parser == null) {
            synchronized (com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket>(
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


    // @@protoc_insertion_point(class_scope:wst.UpSpinePacket)
    private static final com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket DEFAULT_INSTANCE;
    static {
      UpSpinePacket defaultInstance = new UpSpinePacket();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UpSpinePacket.class, defaultInstance);
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UpSpinePacket> PARSER;

    public static com.google.protobuf.Parser<UpSpinePacket> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WaistPacketOrBuilder extends
      // @@protoc_insertion_point(interface_extends:wst.WaistPacket)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bytes imu_vals = 1;</code>
     * @return The imuVals.
     */
    com.google.protobuf.ByteString getImuVals();

    /**
     * <code>.wst.OrientationDescDeg waist_euler_deg = 2;</code>
     * @return Whether the waistEulerDeg field is set.
     */
    boolean hasWaistEulerDeg();
    /**
     * <code>.wst.OrientationDescDeg waist_euler_deg = 2;</code>
     * @return The waistEulerDeg.
     */
    com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg getWaistEulerDeg();

    /**
     * <code>.wst.SensorBarometer waist_barometer = 3;</code>
     * @return Whether the waistBarometer field is set.
     */
    boolean hasWaistBarometer();
    /**
     * <code>.wst.SensorBarometer waist_barometer = 3;</code>
     * @return The waistBarometer.
     */
    com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer getWaistBarometer();
  }
  /**
   * Protobuf type {@code wst.WaistPacket}
   */
  public static final class WaistPacket extends
      com.google.protobuf.GeneratedMessageLite<
          WaistPacket, WaistPacket.Builder> implements
      // @@protoc_insertion_point(message_implements:wst.WaistPacket)
      WaistPacketOrBuilder {
    private WaistPacket() {
      imuVals_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int IMU_VALS_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString imuVals_;
    /**
     * <code>bytes imu_vals = 1;</code>
     * @return The imuVals.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getImuVals() {
      return imuVals_;
    }
    /**
     * <code>bytes imu_vals = 1;</code>
     * @param value The imuVals to set.
     */
    private void setImuVals(com.google.protobuf.ByteString value) {
      value.getClass();
  
      imuVals_ = value;
    }
    /**
     * <code>bytes imu_vals = 1;</code>
     */
    private void clearImuVals() {
    
      imuVals_ = getDefaultInstance().getImuVals();
    }

    public static final int WAIST_EULER_DEG_FIELD_NUMBER = 2;
    private com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg waistEulerDeg_;
    /**
     * <code>.wst.OrientationDescDeg waist_euler_deg = 2;</code>
     * @return Whether the waistEulerDeg field is set.
     */
    @java.lang.Override
    public boolean hasWaistEulerDeg() {
      return waistEulerDeg_ != null;
    }
    /**
     * <code>.wst.OrientationDescDeg waist_euler_deg = 2;</code>
     * @return The waistEulerDeg.
     */
    @java.lang.Override
    public com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg getWaistEulerDeg() {
      return waistEulerDeg_ == null ? com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.getDefaultInstance() : waistEulerDeg_;
    }
    /**
     * <code>.wst.OrientationDescDeg waist_euler_deg = 2;</code>
     */
    private void setWaistEulerDeg(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg value) {
      value.getClass();
  waistEulerDeg_ = value;
      
      }
    /**
     * <code>.wst.OrientationDescDeg waist_euler_deg = 2;</code>
     */
    private void mergeWaistEulerDeg(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg value) {
      value.getClass();
  if (waistEulerDeg_ != null &&
          waistEulerDeg_ != com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.getDefaultInstance()) {
        waistEulerDeg_ =
          com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.newBuilder(waistEulerDeg_).mergeFrom(value).buildPartial();
      } else {
        waistEulerDeg_ = value;
      }
      
    }
    /**
     * <code>.wst.OrientationDescDeg waist_euler_deg = 2;</code>
     */
    private void clearWaistEulerDeg() {  waistEulerDeg_ = null;
      
    }

    public static final int WAIST_BAROMETER_FIELD_NUMBER = 3;
    private com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer waistBarometer_;
    /**
     * <code>.wst.SensorBarometer waist_barometer = 3;</code>
     * @return Whether the waistBarometer field is set.
     */
    @java.lang.Override
    public boolean hasWaistBarometer() {
      return waistBarometer_ != null;
    }
    /**
     * <code>.wst.SensorBarometer waist_barometer = 3;</code>
     * @return The waistBarometer.
     */
    @java.lang.Override
    public com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer getWaistBarometer() {
      return waistBarometer_ == null ? com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer.getDefaultInstance() : waistBarometer_;
    }
    /**
     * <code>.wst.SensorBarometer waist_barometer = 3;</code>
     */
    private void setWaistBarometer(com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer value) {
      value.getClass();
  waistBarometer_ = value;
      
      }
    /**
     * <code>.wst.SensorBarometer waist_barometer = 3;</code>
     */
    private void mergeWaistBarometer(com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer value) {
      value.getClass();
  if (waistBarometer_ != null &&
          waistBarometer_ != com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer.getDefaultInstance()) {
        waistBarometer_ =
          com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer.newBuilder(waistBarometer_).mergeFrom(value).buildPartial();
      } else {
        waistBarometer_ = value;
      }
      
    }
    /**
     * <code>.wst.SensorBarometer waist_barometer = 3;</code>
     */
    private void clearWaistBarometer() {  waistBarometer_ = null;
      
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.WaistPacket parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistPacket parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistPacket parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistPacket parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistPacket parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistPacket parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistPacket parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistPacket parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistPacket parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistPacket parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistPacket parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WaistPacket parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.norvavel.wst.proto.ProtoWstBuf.WaistPacket prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code wst.WaistPacket}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.norvavel.wst.proto.ProtoWstBuf.WaistPacket, Builder> implements
        // @@protoc_insertion_point(builder_implements:wst.WaistPacket)
        com.norvavel.wst.proto.ProtoWstBuf.WaistPacketOrBuilder {
      // Construct using com.norvavel.wst.proto.ProtoWstBuf.WaistPacket.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bytes imu_vals = 1;</code>
       * @return The imuVals.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getImuVals() {
        return instance.getImuVals();
      }
      /**
       * <code>bytes imu_vals = 1;</code>
       * @param value The imuVals to set.
       * @return This builder for chaining.
       */
      public Builder setImuVals(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setImuVals(value);
        return this;
      }
      /**
       * <code>bytes imu_vals = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearImuVals() {
        copyOnWrite();
        instance.clearImuVals();
        return this;
      }

      /**
       * <code>.wst.OrientationDescDeg waist_euler_deg = 2;</code>
       * @return Whether the waistEulerDeg field is set.
       */
      @java.lang.Override
      public boolean hasWaistEulerDeg() {
        return instance.hasWaistEulerDeg();
      }
      /**
       * <code>.wst.OrientationDescDeg waist_euler_deg = 2;</code>
       * @return The waistEulerDeg.
       */
      @java.lang.Override
      public com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg getWaistEulerDeg() {
        return instance.getWaistEulerDeg();
      }
      /**
       * <code>.wst.OrientationDescDeg waist_euler_deg = 2;</code>
       */
      public Builder setWaistEulerDeg(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg value) {
        copyOnWrite();
        instance.setWaistEulerDeg(value);
        return this;
        }
      /**
       * <code>.wst.OrientationDescDeg waist_euler_deg = 2;</code>
       */
      public Builder setWaistEulerDeg(
          com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg.Builder builderForValue) {
        copyOnWrite();
        instance.setWaistEulerDeg(builderForValue.build());
        return this;
      }
      /**
       * <code>.wst.OrientationDescDeg waist_euler_deg = 2;</code>
       */
      public Builder mergeWaistEulerDeg(com.norvavel.wst.proto.ProtoWstBuf.OrientationDescDeg value) {
        copyOnWrite();
        instance.mergeWaistEulerDeg(value);
        return this;
      }
      /**
       * <code>.wst.OrientationDescDeg waist_euler_deg = 2;</code>
       */
      public Builder clearWaistEulerDeg() {  copyOnWrite();
        instance.clearWaistEulerDeg();
        return this;
      }

      /**
       * <code>.wst.SensorBarometer waist_barometer = 3;</code>
       * @return Whether the waistBarometer field is set.
       */
      @java.lang.Override
      public boolean hasWaistBarometer() {
        return instance.hasWaistBarometer();
      }
      /**
       * <code>.wst.SensorBarometer waist_barometer = 3;</code>
       * @return The waistBarometer.
       */
      @java.lang.Override
      public com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer getWaistBarometer() {
        return instance.getWaistBarometer();
      }
      /**
       * <code>.wst.SensorBarometer waist_barometer = 3;</code>
       */
      public Builder setWaistBarometer(com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer value) {
        copyOnWrite();
        instance.setWaistBarometer(value);
        return this;
        }
      /**
       * <code>.wst.SensorBarometer waist_barometer = 3;</code>
       */
      public Builder setWaistBarometer(
          com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer.Builder builderForValue) {
        copyOnWrite();
        instance.setWaistBarometer(builderForValue.build());
        return this;
      }
      /**
       * <code>.wst.SensorBarometer waist_barometer = 3;</code>
       */
      public Builder mergeWaistBarometer(com.norvavel.wst.proto.ProtoWstBuf.SensorBarometer value) {
        copyOnWrite();
        instance.mergeWaistBarometer(value);
        return this;
      }
      /**
       * <code>.wst.SensorBarometer waist_barometer = 3;</code>
       */
      public Builder clearWaistBarometer() {  copyOnWrite();
        instance.clearWaistBarometer();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:wst.WaistPacket)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.norvavel.wst.proto.ProtoWstBuf.WaistPacket();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "imuVals_",
              "waistEulerDeg_",
              "waistBarometer_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\t\u0003" +
                "\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.norvavel.wst.proto.ProtoWstBuf.WaistPacket> parser = PARSER;
          if (parser == null) {
            synchronized (com.norvavel.wst.proto.ProtoWstBuf.WaistPacket.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.norvavel.wst.proto.ProtoWstBuf.WaistPacket>(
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


    // @@protoc_insertion_point(class_scope:wst.WaistPacket)
    private static final com.norvavel.wst.proto.ProtoWstBuf.WaistPacket DEFAULT_INSTANCE;
    static {
      WaistPacket defaultInstance = new WaistPacket();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        WaistPacket.class, defaultInstance);
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.WaistPacket getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WaistPacket> PARSER;

    public static com.google.protobuf.Parser<WaistPacket> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WstControlParamsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:wst.WstControlParams)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>float f_g_compensation = 1;</code>
     * @return The fGCompensation.
     */
    float getFGCompensation();

    /**
     * <code>float f_const = 2;</code>
     * @return The fConst.
     */
    float getFConst();

    /**
     * <code>.wst.WstAssistMode wst_assist_mode = 3;</code>
     * @return The enum numeric value on the wire for wstAssistMode.
     */
    int getWstAssistModeValue();
    /**
     * <code>.wst.WstAssistMode wst_assist_mode = 3;</code>
     * @return The wstAssistMode.
     */
    com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode getWstAssistMode();
  }
  /**
   * Protobuf type {@code wst.WstControlParams}
   */
  public static final class WstControlParams extends
      com.google.protobuf.GeneratedMessageLite<
          WstControlParams, WstControlParams.Builder> implements
      // @@protoc_insertion_point(message_implements:wst.WstControlParams)
      WstControlParamsOrBuilder {
    private WstControlParams() {
    }
    public static final int F_G_COMPENSATION_FIELD_NUMBER = 1;
    private float fGCompensation_;
    /**
     * <code>float f_g_compensation = 1;</code>
     * @return The fGCompensation.
     */
    @java.lang.Override
    public float getFGCompensation() {
      return fGCompensation_;
    }
    /**
     * <code>float f_g_compensation = 1;</code>
     * @param value The fGCompensation to set.
     */
    private void setFGCompensation(float value) {
      
      fGCompensation_ = value;
    }
    /**
     * <code>float f_g_compensation = 1;</code>
     */
    private void clearFGCompensation() {
      
      fGCompensation_ = 0F;
    }

    public static final int F_CONST_FIELD_NUMBER = 2;
    private float fConst_;
    /**
     * <code>float f_const = 2;</code>
     * @return The fConst.
     */
    @java.lang.Override
    public float getFConst() {
      return fConst_;
    }
    /**
     * <code>float f_const = 2;</code>
     * @param value The fConst to set.
     */
    private void setFConst(float value) {
      
      fConst_ = value;
    }
    /**
     * <code>float f_const = 2;</code>
     */
    private void clearFConst() {
      
      fConst_ = 0F;
    }

    public static final int WST_ASSIST_MODE_FIELD_NUMBER = 3;
    private int wstAssistMode_;
    /**
     * <code>.wst.WstAssistMode wst_assist_mode = 3;</code>
     * @return The enum numeric value on the wire for wstAssistMode.
     */
    @java.lang.Override
    public int getWstAssistModeValue() {
      return wstAssistMode_;
    }
    /**
     * <code>.wst.WstAssistMode wst_assist_mode = 3;</code>
     * @return The wstAssistMode.
     */
    @java.lang.Override
    public com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode getWstAssistMode() {
      com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode result = com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode.forNumber(wstAssistMode_);
      return result == null ? com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode.UNRECOGNIZED : result;
    }
    /**
     * <code>.wst.WstAssistMode wst_assist_mode = 3;</code>
     * @param value The enum numeric value on the wire for wstAssistMode to set.
     */
    private void setWstAssistModeValue(int value) {
        wstAssistMode_ = value;
    }
    /**
     * <code>.wst.WstAssistMode wst_assist_mode = 3;</code>
     * @param value The wstAssistMode to set.
     */
    private void setWstAssistMode(com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode value) {
      wstAssistMode_ = value.getNumber();
      
    }
    /**
     * <code>.wst.WstAssistMode wst_assist_mode = 3;</code>
     */
    private void clearWstAssistMode() {
      
      wstAssistMode_ = 0;
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.WstControlParams parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstControlParams parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstControlParams parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstControlParams parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstControlParams parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstControlParams parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstControlParams parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstControlParams parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstControlParams parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstControlParams parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstControlParams parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstControlParams parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.norvavel.wst.proto.ProtoWstBuf.WstControlParams prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code wst.WstControlParams}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.norvavel.wst.proto.ProtoWstBuf.WstControlParams, Builder> implements
        // @@protoc_insertion_point(builder_implements:wst.WstControlParams)
        com.norvavel.wst.proto.ProtoWstBuf.WstControlParamsOrBuilder {
      // Construct using com.norvavel.wst.proto.ProtoWstBuf.WstControlParams.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>float f_g_compensation = 1;</code>
       * @return The fGCompensation.
       */
      @java.lang.Override
      public float getFGCompensation() {
        return instance.getFGCompensation();
      }
      /**
       * <code>float f_g_compensation = 1;</code>
       * @param value The fGCompensation to set.
       * @return This builder for chaining.
       */
      public Builder setFGCompensation(float value) {
        copyOnWrite();
        instance.setFGCompensation(value);
        return this;
      }
      /**
       * <code>float f_g_compensation = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearFGCompensation() {
        copyOnWrite();
        instance.clearFGCompensation();
        return this;
      }

      /**
       * <code>float f_const = 2;</code>
       * @return The fConst.
       */
      @java.lang.Override
      public float getFConst() {
        return instance.getFConst();
      }
      /**
       * <code>float f_const = 2;</code>
       * @param value The fConst to set.
       * @return This builder for chaining.
       */
      public Builder setFConst(float value) {
        copyOnWrite();
        instance.setFConst(value);
        return this;
      }
      /**
       * <code>float f_const = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearFConst() {
        copyOnWrite();
        instance.clearFConst();
        return this;
      }

      /**
       * <code>.wst.WstAssistMode wst_assist_mode = 3;</code>
       * @return The enum numeric value on the wire for wstAssistMode.
       */
      @java.lang.Override
      public int getWstAssistModeValue() {
        return instance.getWstAssistModeValue();
      }
      /**
       * <code>.wst.WstAssistMode wst_assist_mode = 3;</code>
       * @param value The enum numeric value on the wire for wstAssistMode to set.
       * @return This builder for chaining.
       */
      public Builder setWstAssistModeValue(int value) {
        copyOnWrite();
        instance.setWstAssistModeValue(value);
        return this;
      }
      /**
       * <code>.wst.WstAssistMode wst_assist_mode = 3;</code>
       * @return The wstAssistMode.
       */
      @java.lang.Override
      public com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode getWstAssistMode() {
        return instance.getWstAssistMode();
      }
      /**
       * <code>.wst.WstAssistMode wst_assist_mode = 3;</code>
       * @param value The wstAssistMode to set.
       * @return This builder for chaining.
       */
      public Builder setWstAssistMode(com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode value) {
        copyOnWrite();
        instance.setWstAssistMode(value);
        return this;
      }
      /**
       * <code>.wst.WstAssistMode wst_assist_mode = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearWstAssistMode() {
        copyOnWrite();
        instance.clearWstAssistMode();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:wst.WstControlParams)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.norvavel.wst.proto.ProtoWstBuf.WstControlParams();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "fGCompensation_",
              "fConst_",
              "wstAssistMode_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0001\u0002" +
                "\u0001\u0003\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.norvavel.wst.proto.ProtoWstBuf.WstControlParams> parser = PARSER;
          if (parser == null) {
            synchronized (com.norvavel.wst.proto.ProtoWstBuf.WstControlParams.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.norvavel.wst.proto.ProtoWstBuf.WstControlParams>(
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


    // @@protoc_insertion_point(class_scope:wst.WstControlParams)
    private static final com.norvavel.wst.proto.ProtoWstBuf.WstControlParams DEFAULT_INSTANCE;
    static {
      WstControlParams defaultInstance = new WstControlParams();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        WstControlParams.class, defaultInstance);
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.WstControlParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WstControlParams> PARSER;

    public static com.google.protobuf.Parser<WstControlParams> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AssistanceStatsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:wst.AssistanceStats)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>float mean_assistance_force = 1;</code>
     * @return The meanAssistanceForce.
     */
    float getMeanAssistanceForce();

    /**
     * <code>float max_assistance_force = 2;</code>
     * @return The maxAssistanceForce.
     */
    float getMaxAssistanceForce();

    /**
     * <code>int32 assistance_duration_200hz_ct = 3;</code>
     * @return The assistanceDuration200HzCt.
     */
    int getAssistanceDuration200HzCt();

    /**
     * <code>.wst.WstAssistMode assist_mode = 4;</code>
     * @return The enum numeric value on the wire for assistMode.
     */
    int getAssistModeValue();
    /**
     * <code>.wst.WstAssistMode assist_mode = 4;</code>
     * @return The assistMode.
     */
    com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode getAssistMode();
  }
  /**
   * Protobuf type {@code wst.AssistanceStats}
   */
  public static final class AssistanceStats extends
      com.google.protobuf.GeneratedMessageLite<
          AssistanceStats, AssistanceStats.Builder> implements
      // @@protoc_insertion_point(message_implements:wst.AssistanceStats)
      AssistanceStatsOrBuilder {
    private AssistanceStats() {
    }
    public static final int MEAN_ASSISTANCE_FORCE_FIELD_NUMBER = 1;
    private float meanAssistanceForce_;
    /**
     * <code>float mean_assistance_force = 1;</code>
     * @return The meanAssistanceForce.
     */
    @java.lang.Override
    public float getMeanAssistanceForce() {
      return meanAssistanceForce_;
    }
    /**
     * <code>float mean_assistance_force = 1;</code>
     * @param value The meanAssistanceForce to set.
     */
    private void setMeanAssistanceForce(float value) {
      
      meanAssistanceForce_ = value;
    }
    /**
     * <code>float mean_assistance_force = 1;</code>
     */
    private void clearMeanAssistanceForce() {
      
      meanAssistanceForce_ = 0F;
    }

    public static final int MAX_ASSISTANCE_FORCE_FIELD_NUMBER = 2;
    private float maxAssistanceForce_;
    /**
     * <code>float max_assistance_force = 2;</code>
     * @return The maxAssistanceForce.
     */
    @java.lang.Override
    public float getMaxAssistanceForce() {
      return maxAssistanceForce_;
    }
    /**
     * <code>float max_assistance_force = 2;</code>
     * @param value The maxAssistanceForce to set.
     */
    private void setMaxAssistanceForce(float value) {
      
      maxAssistanceForce_ = value;
    }
    /**
     * <code>float max_assistance_force = 2;</code>
     */
    private void clearMaxAssistanceForce() {
      
      maxAssistanceForce_ = 0F;
    }

    public static final int ASSISTANCE_DURATION_200HZ_CT_FIELD_NUMBER = 3;
    private int assistanceDuration200HzCt_;
    /**
     * <code>int32 assistance_duration_200hz_ct = 3;</code>
     * @return The assistanceDuration200HzCt.
     */
    @java.lang.Override
    public int getAssistanceDuration200HzCt() {
      return assistanceDuration200HzCt_;
    }
    /**
     * <code>int32 assistance_duration_200hz_ct = 3;</code>
     * @param value The assistanceDuration200HzCt to set.
     */
    private void setAssistanceDuration200HzCt(int value) {
      
      assistanceDuration200HzCt_ = value;
    }
    /**
     * <code>int32 assistance_duration_200hz_ct = 3;</code>
     */
    private void clearAssistanceDuration200HzCt() {
      
      assistanceDuration200HzCt_ = 0;
    }

    public static final int ASSIST_MODE_FIELD_NUMBER = 4;
    private int assistMode_;
    /**
     * <code>.wst.WstAssistMode assist_mode = 4;</code>
     * @return The enum numeric value on the wire for assistMode.
     */
    @java.lang.Override
    public int getAssistModeValue() {
      return assistMode_;
    }
    /**
     * <code>.wst.WstAssistMode assist_mode = 4;</code>
     * @return The assistMode.
     */
    @java.lang.Override
    public com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode getAssistMode() {
      com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode result = com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode.forNumber(assistMode_);
      return result == null ? com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode.UNRECOGNIZED : result;
    }
    /**
     * <code>.wst.WstAssistMode assist_mode = 4;</code>
     * @param value The enum numeric value on the wire for assistMode to set.
     */
    private void setAssistModeValue(int value) {
        assistMode_ = value;
    }
    /**
     * <code>.wst.WstAssistMode assist_mode = 4;</code>
     * @param value The assistMode to set.
     */
    private void setAssistMode(com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode value) {
      assistMode_ = value.getNumber();
      
    }
    /**
     * <code>.wst.WstAssistMode assist_mode = 4;</code>
     */
    private void clearAssistMode() {
      
      assistMode_ = 0;
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code wst.AssistanceStats}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats, Builder> implements
        // @@protoc_insertion_point(builder_implements:wst.AssistanceStats)
        com.norvavel.wst.proto.ProtoWstBuf.AssistanceStatsOrBuilder {
      // Construct using com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>float mean_assistance_force = 1;</code>
       * @return The meanAssistanceForce.
       */
      @java.lang.Override
      public float getMeanAssistanceForce() {
        return instance.getMeanAssistanceForce();
      }
      /**
       * <code>float mean_assistance_force = 1;</code>
       * @param value The meanAssistanceForce to set.
       * @return This builder for chaining.
       */
      public Builder setMeanAssistanceForce(float value) {
        copyOnWrite();
        instance.setMeanAssistanceForce(value);
        return this;
      }
      /**
       * <code>float mean_assistance_force = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMeanAssistanceForce() {
        copyOnWrite();
        instance.clearMeanAssistanceForce();
        return this;
      }

      /**
       * <code>float max_assistance_force = 2;</code>
       * @return The maxAssistanceForce.
       */
      @java.lang.Override
      public float getMaxAssistanceForce() {
        return instance.getMaxAssistanceForce();
      }
      /**
       * <code>float max_assistance_force = 2;</code>
       * @param value The maxAssistanceForce to set.
       * @return This builder for chaining.
       */
      public Builder setMaxAssistanceForce(float value) {
        copyOnWrite();
        instance.setMaxAssistanceForce(value);
        return this;
      }
      /**
       * <code>float max_assistance_force = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaxAssistanceForce() {
        copyOnWrite();
        instance.clearMaxAssistanceForce();
        return this;
      }

      /**
       * <code>int32 assistance_duration_200hz_ct = 3;</code>
       * @return The assistanceDuration200HzCt.
       */
      @java.lang.Override
      public int getAssistanceDuration200HzCt() {
        return instance.getAssistanceDuration200HzCt();
      }
      /**
       * <code>int32 assistance_duration_200hz_ct = 3;</code>
       * @param value The assistanceDuration200HzCt to set.
       * @return This builder for chaining.
       */
      public Builder setAssistanceDuration200HzCt(int value) {
        copyOnWrite();
        instance.setAssistanceDuration200HzCt(value);
        return this;
      }
      /**
       * <code>int32 assistance_duration_200hz_ct = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearAssistanceDuration200HzCt() {
        copyOnWrite();
        instance.clearAssistanceDuration200HzCt();
        return this;
      }

      /**
       * <code>.wst.WstAssistMode assist_mode = 4;</code>
       * @return The enum numeric value on the wire for assistMode.
       */
      @java.lang.Override
      public int getAssistModeValue() {
        return instance.getAssistModeValue();
      }
      /**
       * <code>.wst.WstAssistMode assist_mode = 4;</code>
       * @param value The enum numeric value on the wire for assistMode to set.
       * @return This builder for chaining.
       */
      public Builder setAssistModeValue(int value) {
        copyOnWrite();
        instance.setAssistModeValue(value);
        return this;
      }
      /**
       * <code>.wst.WstAssistMode assist_mode = 4;</code>
       * @return The assistMode.
       */
      @java.lang.Override
      public com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode getAssistMode() {
        return instance.getAssistMode();
      }
      /**
       * <code>.wst.WstAssistMode assist_mode = 4;</code>
       * @param value The assistMode to set.
       * @return This builder for chaining.
       */
      public Builder setAssistMode(com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode value) {
        copyOnWrite();
        instance.setAssistMode(value);
        return this;
      }
      /**
       * <code>.wst.WstAssistMode assist_mode = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearAssistMode() {
        copyOnWrite();
        instance.clearAssistMode();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:wst.AssistanceStats)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "meanAssistanceForce_",
              "maxAssistanceForce_",
              "assistanceDuration200HzCt_",
              "assistMode_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0001\u0002" +
                "\u0001\u0003\u000b\u0004\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats> parser = PARSER;
          if (parser == null) {
            synchronized (com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats>(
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


    // @@protoc_insertion_point(class_scope:wst.AssistanceStats)
    private static final com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats DEFAULT_INSTANCE;
    static {
      AssistanceStats defaultInstance = new AssistanceStats();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AssistanceStats.class, defaultInstance);
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AssistanceStats> PARSER;

    public static com.google.protobuf.Parser<AssistanceStats> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AssistStatsPacketOrBuilder extends
      // @@protoc_insertion_point(interface_extends:wst.AssistStatsPacket)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
     */
    java.util.List<com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats> 
        getAssistanceStatsList();
    /**
     * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
     */
    com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats getAssistanceStats(int index);
    /**
     * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
     */
    int getAssistanceStatsCount();

    /**
     * <code>.wst.WstAssistMode mode_idx = 3;</code>
     * @return The enum numeric value on the wire for modeIdx.
     */
    int getModeIdxValue();
    /**
     * <code>.wst.WstAssistMode mode_idx = 3;</code>
     * @return The modeIdx.
     */
    com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode getModeIdx();

    /**
     * <code>int32 rtc_session_start = 10;</code>
     * @return The rtcSessionStart.
     */
    int getRtcSessionStart();

    /**
     * <code>int32 rtc_session_end = 11;</code>
     * @return The rtcSessionEnd.
     */
    int getRtcSessionEnd();
  }
  /**
   * <pre>
   * Assistance stats bundle
   * </pre>
   *
   * Protobuf type {@code wst.AssistStatsPacket}
   */
  public static final class AssistStatsPacket extends
      com.google.protobuf.GeneratedMessageLite<
          AssistStatsPacket, AssistStatsPacket.Builder> implements
      // @@protoc_insertion_point(message_implements:wst.AssistStatsPacket)
      AssistStatsPacketOrBuilder {
    private AssistStatsPacket() {
      assistanceStats_ = emptyProtobufList();
    }
    public static final int ASSISTANCE_STATS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats> assistanceStats_;
    /**
     * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
     */
    @java.lang.Override
    public java.util.List<com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats> getAssistanceStatsList() {
      return assistanceStats_;
    }
    /**
     * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
     */
    public java.util.List<? extends com.norvavel.wst.proto.ProtoWstBuf.AssistanceStatsOrBuilder> 
        getAssistanceStatsOrBuilderList() {
      return assistanceStats_;
    }
    /**
     * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
     */
    @java.lang.Override
    public int getAssistanceStatsCount() {
      return assistanceStats_.size();
    }
    /**
     * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
     */
    @java.lang.Override
    public com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats getAssistanceStats(int index) {
      return assistanceStats_.get(index);
    }
    /**
     * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
     */
    public com.norvavel.wst.proto.ProtoWstBuf.AssistanceStatsOrBuilder getAssistanceStatsOrBuilder(
        int index) {
      return assistanceStats_.get(index);
    }
    private void ensureAssistanceStatsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats> tmp = assistanceStats_;
      if (!tmp.isModifiable()) {
        assistanceStats_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
     */
    private void setAssistanceStats(
        int index, com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats value) {
      value.getClass();
  ensureAssistanceStatsIsMutable();
      assistanceStats_.set(index, value);
    }
    /**
     * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
     */
    private void addAssistanceStats(com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats value) {
      value.getClass();
  ensureAssistanceStatsIsMutable();
      assistanceStats_.add(value);
    }
    /**
     * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
     */
    private void addAssistanceStats(
        int index, com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats value) {
      value.getClass();
  ensureAssistanceStatsIsMutable();
      assistanceStats_.add(index, value);
    }
    /**
     * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
     */
    private void addAllAssistanceStats(
        Iterable<? extends com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats> values) {
      ensureAssistanceStatsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, assistanceStats_);
    }
    /**
     * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
     */
    private void clearAssistanceStats() {
      assistanceStats_ = emptyProtobufList();
    }
    /**
     * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
     */
    private void removeAssistanceStats(int index) {
      ensureAssistanceStatsIsMutable();
      assistanceStats_.remove(index);
    }

    public static final int MODE_IDX_FIELD_NUMBER = 3;
    private int modeIdx_;
    /**
     * <code>.wst.WstAssistMode mode_idx = 3;</code>
     * @return The enum numeric value on the wire for modeIdx.
     */
    @java.lang.Override
    public int getModeIdxValue() {
      return modeIdx_;
    }
    /**
     * <code>.wst.WstAssistMode mode_idx = 3;</code>
     * @return The modeIdx.
     */
    @java.lang.Override
    public com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode getModeIdx() {
      com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode result = com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode.forNumber(modeIdx_);
      return result == null ? com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode.UNRECOGNIZED : result;
    }
    /**
     * <code>.wst.WstAssistMode mode_idx = 3;</code>
     * @param value The enum numeric value on the wire for modeIdx to set.
     */
    private void setModeIdxValue(int value) {
        modeIdx_ = value;
    }
    /**
     * <code>.wst.WstAssistMode mode_idx = 3;</code>
     * @param value The modeIdx to set.
     */
    private void setModeIdx(com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode value) {
      modeIdx_ = value.getNumber();
      
    }
    /**
     * <code>.wst.WstAssistMode mode_idx = 3;</code>
     */
    private void clearModeIdx() {
      
      modeIdx_ = 0;
    }

    public static final int RTC_SESSION_START_FIELD_NUMBER = 10;
    private int rtcSessionStart_;
    /**
     * <code>int32 rtc_session_start = 10;</code>
     * @return The rtcSessionStart.
     */
    @java.lang.Override
    public int getRtcSessionStart() {
      return rtcSessionStart_;
    }
    /**
     * <code>int32 rtc_session_start = 10;</code>
     * @param value The rtcSessionStart to set.
     */
    private void setRtcSessionStart(int value) {
      
      rtcSessionStart_ = value;
    }
    /**
     * <code>int32 rtc_session_start = 10;</code>
     */
    private void clearRtcSessionStart() {
      
      rtcSessionStart_ = 0;
    }

    public static final int RTC_SESSION_END_FIELD_NUMBER = 11;
    private int rtcSessionEnd_;
    /**
     * <code>int32 rtc_session_end = 11;</code>
     * @return The rtcSessionEnd.
     */
    @java.lang.Override
    public int getRtcSessionEnd() {
      return rtcSessionEnd_;
    }
    /**
     * <code>int32 rtc_session_end = 11;</code>
     * @param value The rtcSessionEnd to set.
     */
    private void setRtcSessionEnd(int value) {
      
      rtcSessionEnd_ = value;
    }
    /**
     * <code>int32 rtc_session_end = 11;</code>
     */
    private void clearRtcSessionEnd() {
      
      rtcSessionEnd_ = 0;
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Assistance stats bundle
     * </pre>
     *
     * Protobuf type {@code wst.AssistStatsPacket}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket, Builder> implements
        // @@protoc_insertion_point(builder_implements:wst.AssistStatsPacket)
        com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacketOrBuilder {
      // Construct using com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
       */
      @java.lang.Override
      public java.util.List<com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats> getAssistanceStatsList() {
        return java.util.Collections.unmodifiableList(
            instance.getAssistanceStatsList());
      }
      /**
       * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
       */
      @java.lang.Override
      public int getAssistanceStatsCount() {
        return instance.getAssistanceStatsCount();
      }/**
       * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
       */
      @java.lang.Override
      public com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats getAssistanceStats(int index) {
        return instance.getAssistanceStats(index);
      }
      /**
       * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
       */
      public Builder setAssistanceStats(
          int index, com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats value) {
        copyOnWrite();
        instance.setAssistanceStats(index, value);
        return this;
      }
      /**
       * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
       */
      public Builder setAssistanceStats(
          int index, com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats.Builder builderForValue) {
        copyOnWrite();
        instance.setAssistanceStats(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
       */
      public Builder addAssistanceStats(com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats value) {
        copyOnWrite();
        instance.addAssistanceStats(value);
        return this;
      }
      /**
       * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
       */
      public Builder addAssistanceStats(
          int index, com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats value) {
        copyOnWrite();
        instance.addAssistanceStats(index, value);
        return this;
      }
      /**
       * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
       */
      public Builder addAssistanceStats(
          com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats.Builder builderForValue) {
        copyOnWrite();
        instance.addAssistanceStats(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
       */
      public Builder addAssistanceStats(
          int index, com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats.Builder builderForValue) {
        copyOnWrite();
        instance.addAssistanceStats(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
       */
      public Builder addAllAssistanceStats(
          Iterable<? extends com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats> values) {
        copyOnWrite();
        instance.addAllAssistanceStats(values);
        return this;
      }
      /**
       * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
       */
      public Builder clearAssistanceStats() {
        copyOnWrite();
        instance.clearAssistanceStats();
        return this;
      }
      /**
       * <code>repeated .wst.AssistanceStats assistance_stats = 2;</code>
       */
      public Builder removeAssistanceStats(int index) {
        copyOnWrite();
        instance.removeAssistanceStats(index);
        return this;
      }

      /**
       * <code>.wst.WstAssistMode mode_idx = 3;</code>
       * @return The enum numeric value on the wire for modeIdx.
       */
      @java.lang.Override
      public int getModeIdxValue() {
        return instance.getModeIdxValue();
      }
      /**
       * <code>.wst.WstAssistMode mode_idx = 3;</code>
       * @param value The enum numeric value on the wire for modeIdx to set.
       * @return This builder for chaining.
       */
      public Builder setModeIdxValue(int value) {
        copyOnWrite();
        instance.setModeIdxValue(value);
        return this;
      }
      /**
       * <code>.wst.WstAssistMode mode_idx = 3;</code>
       * @return The modeIdx.
       */
      @java.lang.Override
      public com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode getModeIdx() {
        return instance.getModeIdx();
      }
      /**
       * <code>.wst.WstAssistMode mode_idx = 3;</code>
       * @param value The modeIdx to set.
       * @return This builder for chaining.
       */
      public Builder setModeIdx(com.norvavel.wst.proto.ProtoWstBuf.WstAssistMode value) {
        copyOnWrite();
        instance.setModeIdx(value);
        return this;
      }
      /**
       * <code>.wst.WstAssistMode mode_idx = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearModeIdx() {
        copyOnWrite();
        instance.clearModeIdx();
        return this;
      }

      /**
       * <code>int32 rtc_session_start = 10;</code>
       * @return The rtcSessionStart.
       */
      @java.lang.Override
      public int getRtcSessionStart() {
        return instance.getRtcSessionStart();
      }
      /**
       * <code>int32 rtc_session_start = 10;</code>
       * @param value The rtcSessionStart to set.
       * @return This builder for chaining.
       */
      public Builder setRtcSessionStart(int value) {
        copyOnWrite();
        instance.setRtcSessionStart(value);
        return this;
      }
      /**
       * <code>int32 rtc_session_start = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearRtcSessionStart() {
        copyOnWrite();
        instance.clearRtcSessionStart();
        return this;
      }

      /**
       * <code>int32 rtc_session_end = 11;</code>
       * @return The rtcSessionEnd.
       */
      @java.lang.Override
      public int getRtcSessionEnd() {
        return instance.getRtcSessionEnd();
      }
      /**
       * <code>int32 rtc_session_end = 11;</code>
       * @param value The rtcSessionEnd to set.
       * @return This builder for chaining.
       */
      public Builder setRtcSessionEnd(int value) {
        copyOnWrite();
        instance.setRtcSessionEnd(value);
        return this;
      }
      /**
       * <code>int32 rtc_session_end = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearRtcSessionEnd() {
        copyOnWrite();
        instance.clearRtcSessionEnd();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:wst.AssistStatsPacket)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "assistanceStats_",
              com.norvavel.wst.proto.ProtoWstBuf.AssistanceStats.class,
              "modeIdx_",
              "rtcSessionStart_",
              "rtcSessionEnd_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0002\u000b\u0004\u0000\u0001\u0000\u0002\u001b\u0003\f" +
                "\n\u000b\u000b\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket> parser = PARSER;
          if (parser == null) {
            synchronized (com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket>(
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


    // @@protoc_insertion_point(class_scope:wst.AssistStatsPacket)
    private static final com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket DEFAULT_INSTANCE;
    static {
      AssistStatsPacket defaultInstance = new AssistStatsPacket();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AssistStatsPacket.class, defaultInstance);
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AssistStatsPacket> PARSER;

    public static com.google.protobuf.Parser<AssistStatsPacket> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WstCommPacketOrBuilder extends
      // @@protoc_insertion_point(interface_extends:wst.WstCommPacket)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.wst.UpSpinePacket up_spine_packet = 1;</code>
     * @return Whether the upSpinePacket field is set.
     */
    boolean hasUpSpinePacket();
    /**
     * <code>.wst.UpSpinePacket up_spine_packet = 1;</code>
     * @return The upSpinePacket.
     */
    com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket getUpSpinePacket();

    /**
     * <code>.wst.WaistPacket waist_packet = 2;</code>
     * @return Whether the waistPacket field is set.
     */
    boolean hasWaistPacket();
    /**
     * <code>.wst.WaistPacket waist_packet = 2;</code>
     * @return The waistPacket.
     */
    com.norvavel.wst.proto.ProtoWstBuf.WaistPacket getWaistPacket();

    /**
     * <code>.internal_transmission.MotorPacket motor_packet = 3;</code>
     * @return Whether the motorPacket field is set.
     */
    boolean hasMotorPacket();
    /**
     * <code>.internal_transmission.MotorPacket motor_packet = 3;</code>
     * @return The motorPacket.
     */
    com.norvavel.cpp.app.data.ProtoBuf.MotorPacket getMotorPacket();

    /**
     * <code>.internal_transmission.BatteryPacket battery_packet = 4;</code>
     * @return Whether the batteryPacket field is set.
     */
    boolean hasBatteryPacket();
    /**
     * <code>.internal_transmission.BatteryPacket battery_packet = 4;</code>
     * @return The batteryPacket.
     */
    com.norvavel.cpp.app.data.ProtoBuf.BatteryPacket getBatteryPacket();

    /**
     * <code>.internal_transmission.ForceProfilePacket force_profile_packet = 5;</code>
     * @return Whether the forceProfilePacket field is set.
     */
    boolean hasForceProfilePacket();
    /**
     * <code>.internal_transmission.ForceProfilePacket force_profile_packet = 5;</code>
     * @return The forceProfilePacket.
     */
    com.norvavel.cpp.app.data.ProtoBuf.ForceProfilePacket getForceProfilePacket();

    /**
     * <code>.internal_transmission.StatusBitfield status_bitfield = 6;</code>
     * @return Whether the statusBitfield field is set.
     */
    boolean hasStatusBitfield();
    /**
     * <code>.internal_transmission.StatusBitfield status_bitfield = 6;</code>
     * @return The statusBitfield.
     */
    com.norvavel.cpp.app.data.ProtoBuf.StatusBitfield getStatusBitfield();

    /**
     * <code>.wst.AssistStatsPacket assist_stats_packet = 7;</code>
     * @return Whether the assistStatsPacket field is set.
     */
    boolean hasAssistStatsPacket();
    /**
     * <code>.wst.AssistStatsPacket assist_stats_packet = 7;</code>
     * @return The assistStatsPacket.
     */
    com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket getAssistStatsPacket();

    /**
     * <code>int32 timestamp = 13;</code>
     * @return The timestamp.
     */
    int getTimestamp();

    /**
     * <code>int32 timestamp_ms = 14;</code>
     * @return The timestampMs.
     */
    int getTimestampMs();
  }
  /**
   * Protobuf type {@code wst.WstCommPacket}
   */
  public static final class WstCommPacket extends
      com.google.protobuf.GeneratedMessageLite<
          WstCommPacket, WstCommPacket.Builder> implements
      // @@protoc_insertion_point(message_implements:wst.WstCommPacket)
      WstCommPacketOrBuilder {
    private WstCommPacket() {
    }
    public static final int UP_SPINE_PACKET_FIELD_NUMBER = 1;
    private com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket upSpinePacket_;
    /**
     * <code>.wst.UpSpinePacket up_spine_packet = 1;</code>
     * @return Whether the upSpinePacket field is set.
     */
    @java.lang.Override
    public boolean hasUpSpinePacket() {
      return upSpinePacket_ != null;
    }
    /**
     * <code>.wst.UpSpinePacket up_spine_packet = 1;</code>
     * @return The upSpinePacket.
     */
    @java.lang.Override
    public com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket getUpSpinePacket() {
      return upSpinePacket_ == null ? com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket.getDefaultInstance() : upSpinePacket_;
    }
    /**
     * <code>.wst.UpSpinePacket up_spine_packet = 1;</code>
     */
    private void setUpSpinePacket(com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket value) {
      value.getClass();
  upSpinePacket_ = value;
      
      }
    /**
     * <code>.wst.UpSpinePacket up_spine_packet = 1;</code>
     */
    private void mergeUpSpinePacket(com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket value) {
      value.getClass();
  if (upSpinePacket_ != null &&
          upSpinePacket_ != com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket.getDefaultInstance()) {
        upSpinePacket_ =
          com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket.newBuilder(upSpinePacket_).mergeFrom(value).buildPartial();
      } else {
        upSpinePacket_ = value;
      }
      
    }
    /**
     * <code>.wst.UpSpinePacket up_spine_packet = 1;</code>
     */
    private void clearUpSpinePacket() {  upSpinePacket_ = null;
      
    }

    public static final int WAIST_PACKET_FIELD_NUMBER = 2;
    private com.norvavel.wst.proto.ProtoWstBuf.WaistPacket waistPacket_;
    /**
     * <code>.wst.WaistPacket waist_packet = 2;</code>
     * @return Whether the waistPacket field is set.
     */
    @java.lang.Override
    public boolean hasWaistPacket() {
      return waistPacket_ != null;
    }
    /**
     * <code>.wst.WaistPacket waist_packet = 2;</code>
     * @return The waistPacket.
     */
    @java.lang.Override
    public com.norvavel.wst.proto.ProtoWstBuf.WaistPacket getWaistPacket() {
      return waistPacket_ == null ? com.norvavel.wst.proto.ProtoWstBuf.WaistPacket.getDefaultInstance() : waistPacket_;
    }
    /**
     * <code>.wst.WaistPacket waist_packet = 2;</code>
     */
    private void setWaistPacket(com.norvavel.wst.proto.ProtoWstBuf.WaistPacket value) {
      value.getClass();
  waistPacket_ = value;
      
      }
    /**
     * <code>.wst.WaistPacket waist_packet = 2;</code>
     */
    private void mergeWaistPacket(com.norvavel.wst.proto.ProtoWstBuf.WaistPacket value) {
      value.getClass();
  if (waistPacket_ != null &&
          waistPacket_ != com.norvavel.wst.proto.ProtoWstBuf.WaistPacket.getDefaultInstance()) {
        waistPacket_ =
          com.norvavel.wst.proto.ProtoWstBuf.WaistPacket.newBuilder(waistPacket_).mergeFrom(value).buildPartial();
      } else {
        waistPacket_ = value;
      }
      
    }
    /**
     * <code>.wst.WaistPacket waist_packet = 2;</code>
     */
    private void clearWaistPacket() {  waistPacket_ = null;
      
    }

    public static final int MOTOR_PACKET_FIELD_NUMBER = 3;
    private com.norvavel.cpp.app.data.ProtoBuf.MotorPacket motorPacket_;
    /**
     * <code>.internal_transmission.MotorPacket motor_packet = 3;</code>
     * @return Whether the motorPacket field is set.
     */
    @java.lang.Override
    public boolean hasMotorPacket() {
      return motorPacket_ != null;
    }
    /**
     * <code>.internal_transmission.MotorPacket motor_packet = 3;</code>
     * @return The motorPacket.
     */
    @java.lang.Override
    public com.norvavel.cpp.app.data.ProtoBuf.MotorPacket getMotorPacket() {
      return motorPacket_ == null ? com.norvavel.cpp.app.data.ProtoBuf.MotorPacket.getDefaultInstance() : motorPacket_;
    }
    /**
     * <code>.internal_transmission.MotorPacket motor_packet = 3;</code>
     */
    private void setMotorPacket(com.norvavel.cpp.app.data.ProtoBuf.MotorPacket value) {
      value.getClass();
  motorPacket_ = value;
      
      }
    /**
     * <code>.internal_transmission.MotorPacket motor_packet = 3;</code>
     */
    private void mergeMotorPacket(com.norvavel.cpp.app.data.ProtoBuf.MotorPacket value) {
      value.getClass();
  if (motorPacket_ != null &&
          motorPacket_ != com.norvavel.cpp.app.data.ProtoBuf.MotorPacket.getDefaultInstance()) {
        motorPacket_ =
          com.norvavel.cpp.app.data.ProtoBuf.MotorPacket.newBuilder(motorPacket_).mergeFrom(value).buildPartial();
      } else {
        motorPacket_ = value;
      }
      
    }
    /**
     * <code>.internal_transmission.MotorPacket motor_packet = 3;</code>
     */
    private void clearMotorPacket() {  motorPacket_ = null;
      
    }

    public static final int BATTERY_PACKET_FIELD_NUMBER = 4;
    private com.norvavel.cpp.app.data.ProtoBuf.BatteryPacket batteryPacket_;
    /**
     * <code>.internal_transmission.BatteryPacket battery_packet = 4;</code>
     * @return Whether the batteryPacket field is set.
     */
    @java.lang.Override
    public boolean hasBatteryPacket() {
      return batteryPacket_ != null;
    }
    /**
     * <code>.internal_transmission.BatteryPacket battery_packet = 4;</code>
     * @return The batteryPacket.
     */
    @java.lang.Override
    public com.norvavel.cpp.app.data.ProtoBuf.BatteryPacket getBatteryPacket() {
      return batteryPacket_ == null ? com.norvavel.cpp.app.data.ProtoBuf.BatteryPacket.getDefaultInstance() : batteryPacket_;
    }
    /**
     * <code>.internal_transmission.BatteryPacket battery_packet = 4;</code>
     */
    private void setBatteryPacket(com.norvavel.cpp.app.data.ProtoBuf.BatteryPacket value) {
      value.getClass();
  batteryPacket_ = value;
      
      }
    /**
     * <code>.internal_transmission.BatteryPacket battery_packet = 4;</code>
     */
    private void mergeBatteryPacket(com.norvavel.cpp.app.data.ProtoBuf.BatteryPacket value) {
      value.getClass();
  if (batteryPacket_ != null &&
          batteryPacket_ != com.norvavel.cpp.app.data.ProtoBuf.BatteryPacket.getDefaultInstance()) {
        batteryPacket_ =
          com.norvavel.cpp.app.data.ProtoBuf.BatteryPacket.newBuilder(batteryPacket_).mergeFrom(value).buildPartial();
      } else {
        batteryPacket_ = value;
      }
      
    }
    /**
     * <code>.internal_transmission.BatteryPacket battery_packet = 4;</code>
     */
    private void clearBatteryPacket() {  batteryPacket_ = null;
      
    }

    public static final int FORCE_PROFILE_PACKET_FIELD_NUMBER = 5;
    private com.norvavel.cpp.app.data.ProtoBuf.ForceProfilePacket forceProfilePacket_;
    /**
     * <code>.internal_transmission.ForceProfilePacket force_profile_packet = 5;</code>
     * @return Whether the forceProfilePacket field is set.
     */
    @java.lang.Override
    public boolean hasForceProfilePacket() {
      return forceProfilePacket_ != null;
    }
    /**
     * <code>.internal_transmission.ForceProfilePacket force_profile_packet = 5;</code>
     * @return The forceProfilePacket.
     */
    @java.lang.Override
    public com.norvavel.cpp.app.data.ProtoBuf.ForceProfilePacket getForceProfilePacket() {
      return forceProfilePacket_ == null ? com.norvavel.cpp.app.data.ProtoBuf.ForceProfilePacket.getDefaultInstance() : forceProfilePacket_;
    }
    /**
     * <code>.internal_transmission.ForceProfilePacket force_profile_packet = 5;</code>
     */
    private void setForceProfilePacket(com.norvavel.cpp.app.data.ProtoBuf.ForceProfilePacket value) {
      value.getClass();
  forceProfilePacket_ = value;
      
      }
    /**
     * <code>.internal_transmission.ForceProfilePacket force_profile_packet = 5;</code>
     */
    private void mergeForceProfilePacket(com.norvavel.cpp.app.data.ProtoBuf.ForceProfilePacket value) {
      value.getClass();
  if (forceProfilePacket_ != null &&
          forceProfilePacket_ != com.norvavel.cpp.app.data.ProtoBuf.ForceProfilePacket.getDefaultInstance()) {
        forceProfilePacket_ =
          com.norvavel.cpp.app.data.ProtoBuf.ForceProfilePacket.newBuilder(forceProfilePacket_).mergeFrom(value).buildPartial();
      } else {
        forceProfilePacket_ = value;
      }
      
    }
    /**
     * <code>.internal_transmission.ForceProfilePacket force_profile_packet = 5;</code>
     */
    private void clearForceProfilePacket() {  forceProfilePacket_ = null;
      
    }

    public static final int STATUS_BITFIELD_FIELD_NUMBER = 6;
    private com.norvavel.cpp.app.data.ProtoBuf.StatusBitfield statusBitfield_;
    /**
     * <code>.internal_transmission.StatusBitfield status_bitfield = 6;</code>
     * @return Whether the statusBitfield field is set.
     */
    @java.lang.Override
    public boolean hasStatusBitfield() {
      return statusBitfield_ != null;
    }
    /**
     * <code>.internal_transmission.StatusBitfield status_bitfield = 6;</code>
     * @return The statusBitfield.
     */
    @java.lang.Override
    public com.norvavel.cpp.app.data.ProtoBuf.StatusBitfield getStatusBitfield() {
      return statusBitfield_ == null ? com.norvavel.cpp.app.data.ProtoBuf.StatusBitfield.getDefaultInstance() : statusBitfield_;
    }
    /**
     * <code>.internal_transmission.StatusBitfield status_bitfield = 6;</code>
     */
    private void setStatusBitfield(com.norvavel.cpp.app.data.ProtoBuf.StatusBitfield value) {
      value.getClass();
  statusBitfield_ = value;
      
      }
    /**
     * <code>.internal_transmission.StatusBitfield status_bitfield = 6;</code>
     */
    private void mergeStatusBitfield(com.norvavel.cpp.app.data.ProtoBuf.StatusBitfield value) {
      value.getClass();
  if (statusBitfield_ != null &&
          statusBitfield_ != com.norvavel.cpp.app.data.ProtoBuf.StatusBitfield.getDefaultInstance()) {
        statusBitfield_ =
          com.norvavel.cpp.app.data.ProtoBuf.StatusBitfield.newBuilder(statusBitfield_).mergeFrom(value).buildPartial();
      } else {
        statusBitfield_ = value;
      }
      
    }
    /**
     * <code>.internal_transmission.StatusBitfield status_bitfield = 6;</code>
     */
    private void clearStatusBitfield() {  statusBitfield_ = null;
      
    }

    public static final int ASSIST_STATS_PACKET_FIELD_NUMBER = 7;
    private com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket assistStatsPacket_;
    /**
     * <code>.wst.AssistStatsPacket assist_stats_packet = 7;</code>
     * @return Whether the assistStatsPacket field is set.
     */
    @java.lang.Override
    public boolean hasAssistStatsPacket() {
      return assistStatsPacket_ != null;
    }
    /**
     * <code>.wst.AssistStatsPacket assist_stats_packet = 7;</code>
     * @return The assistStatsPacket.
     */
    @java.lang.Override
    public com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket getAssistStatsPacket() {
      return assistStatsPacket_ == null ? com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket.getDefaultInstance() : assistStatsPacket_;
    }
    /**
     * <code>.wst.AssistStatsPacket assist_stats_packet = 7;</code>
     */
    private void setAssistStatsPacket(com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket value) {
      value.getClass();
  assistStatsPacket_ = value;
      
      }
    /**
     * <code>.wst.AssistStatsPacket assist_stats_packet = 7;</code>
     */
    private void mergeAssistStatsPacket(com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket value) {
      value.getClass();
  if (assistStatsPacket_ != null &&
          assistStatsPacket_ != com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket.getDefaultInstance()) {
        assistStatsPacket_ =
          com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket.newBuilder(assistStatsPacket_).mergeFrom(value).buildPartial();
      } else {
        assistStatsPacket_ = value;
      }
      
    }
    /**
     * <code>.wst.AssistStatsPacket assist_stats_packet = 7;</code>
     */
    private void clearAssistStatsPacket() {  assistStatsPacket_ = null;
      
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 13;
    private int timestamp_;
    /**
     * <code>int32 timestamp = 13;</code>
     * @return The timestamp.
     */
    @java.lang.Override
    public int getTimestamp() {
      return timestamp_;
    }
    /**
     * <code>int32 timestamp = 13;</code>
     * @param value The timestamp to set.
     */
    private void setTimestamp(int value) {
      
      timestamp_ = value;
    }
    /**
     * <code>int32 timestamp = 13;</code>
     */
    private void clearTimestamp() {
      
      timestamp_ = 0;
    }

    public static final int TIMESTAMP_MS_FIELD_NUMBER = 14;
    private int timestampMs_;
    /**
     * <code>int32 timestamp_ms = 14;</code>
     * @return The timestampMs.
     */
    @java.lang.Override
    public int getTimestampMs() {
      return timestampMs_;
    }
    /**
     * <code>int32 timestamp_ms = 14;</code>
     * @param value The timestampMs to set.
     */
    private void setTimestampMs(int value) {
      
      timestampMs_ = value;
    }
    /**
     * <code>int32 timestamp_ms = 14;</code>
     */
    private void clearTimestampMs() {
      
      timestampMs_ = 0;
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code wst.WstCommPacket}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket, Builder> implements
        // @@protoc_insertion_point(builder_implements:wst.WstCommPacket)
        com.norvavel.wst.proto.ProtoWstBuf.WstCommPacketOrBuilder {
      // Construct using com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.wst.UpSpinePacket up_spine_packet = 1;</code>
       * @return Whether the upSpinePacket field is set.
       */
      @java.lang.Override
      public boolean hasUpSpinePacket() {
        return instance.hasUpSpinePacket();
      }
      /**
       * <code>.wst.UpSpinePacket up_spine_packet = 1;</code>
       * @return The upSpinePacket.
       */
      @java.lang.Override
      public com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket getUpSpinePacket() {
        return instance.getUpSpinePacket();
      }
      /**
       * <code>.wst.UpSpinePacket up_spine_packet = 1;</code>
       */
      public Builder setUpSpinePacket(com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket value) {
        copyOnWrite();
        instance.setUpSpinePacket(value);
        return this;
        }
      /**
       * <code>.wst.UpSpinePacket up_spine_packet = 1;</code>
       */
      public Builder setUpSpinePacket(
          com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket.Builder builderForValue) {
        copyOnWrite();
        instance.setUpSpinePacket(builderForValue.build());
        return this;
      }
      /**
       * <code>.wst.UpSpinePacket up_spine_packet = 1;</code>
       */
      public Builder mergeUpSpinePacket(com.norvavel.wst.proto.ProtoWstBuf.UpSpinePacket value) {
        copyOnWrite();
        instance.mergeUpSpinePacket(value);
        return this;
      }
      /**
       * <code>.wst.UpSpinePacket up_spine_packet = 1;</code>
       */
      public Builder clearUpSpinePacket() {  copyOnWrite();
        instance.clearUpSpinePacket();
        return this;
      }

      /**
       * <code>.wst.WaistPacket waist_packet = 2;</code>
       * @return Whether the waistPacket field is set.
       */
      @java.lang.Override
      public boolean hasWaistPacket() {
        return instance.hasWaistPacket();
      }
      /**
       * <code>.wst.WaistPacket waist_packet = 2;</code>
       * @return The waistPacket.
       */
      @java.lang.Override
      public com.norvavel.wst.proto.ProtoWstBuf.WaistPacket getWaistPacket() {
        return instance.getWaistPacket();
      }
      /**
       * <code>.wst.WaistPacket waist_packet = 2;</code>
       */
      public Builder setWaistPacket(com.norvavel.wst.proto.ProtoWstBuf.WaistPacket value) {
        copyOnWrite();
        instance.setWaistPacket(value);
        return this;
        }
      /**
       * <code>.wst.WaistPacket waist_packet = 2;</code>
       */
      public Builder setWaistPacket(
          com.norvavel.wst.proto.ProtoWstBuf.WaistPacket.Builder builderForValue) {
        copyOnWrite();
        instance.setWaistPacket(builderForValue.build());
        return this;
      }
      /**
       * <code>.wst.WaistPacket waist_packet = 2;</code>
       */
      public Builder mergeWaistPacket(com.norvavel.wst.proto.ProtoWstBuf.WaistPacket value) {
        copyOnWrite();
        instance.mergeWaistPacket(value);
        return this;
      }
      /**
       * <code>.wst.WaistPacket waist_packet = 2;</code>
       */
      public Builder clearWaistPacket() {  copyOnWrite();
        instance.clearWaistPacket();
        return this;
      }

      /**
       * <code>.internal_transmission.MotorPacket motor_packet = 3;</code>
       * @return Whether the motorPacket field is set.
       */
      @java.lang.Override
      public boolean hasMotorPacket() {
        return instance.hasMotorPacket();
      }
      /**
       * <code>.internal_transmission.MotorPacket motor_packet = 3;</code>
       * @return The motorPacket.
       */
      @java.lang.Override
      public com.norvavel.cpp.app.data.ProtoBuf.MotorPacket getMotorPacket() {
        return instance.getMotorPacket();
      }
      /**
       * <code>.internal_transmission.MotorPacket motor_packet = 3;</code>
       */
      public Builder setMotorPacket(com.norvavel.cpp.app.data.ProtoBuf.MotorPacket value) {
        copyOnWrite();
        instance.setMotorPacket(value);
        return this;
        }
      /**
       * <code>.internal_transmission.MotorPacket motor_packet = 3;</code>
       */
      public Builder setMotorPacket(
          com.norvavel.cpp.app.data.ProtoBuf.MotorPacket.Builder builderForValue) {
        copyOnWrite();
        instance.setMotorPacket(builderForValue.build());
        return this;
      }
      /**
       * <code>.internal_transmission.MotorPacket motor_packet = 3;</code>
       */
      public Builder mergeMotorPacket(com.norvavel.cpp.app.data.ProtoBuf.MotorPacket value) {
        copyOnWrite();
        instance.mergeMotorPacket(value);
        return this;
      }
      /**
       * <code>.internal_transmission.MotorPacket motor_packet = 3;</code>
       */
      public Builder clearMotorPacket() {  copyOnWrite();
        instance.clearMotorPacket();
        return this;
      }

      /**
       * <code>.internal_transmission.BatteryPacket battery_packet = 4;</code>
       * @return Whether the batteryPacket field is set.
       */
      @java.lang.Override
      public boolean hasBatteryPacket() {
        return instance.hasBatteryPacket();
      }
      /**
       * <code>.internal_transmission.BatteryPacket battery_packet = 4;</code>
       * @return The batteryPacket.
       */
      @java.lang.Override
      public com.norvavel.cpp.app.data.ProtoBuf.BatteryPacket getBatteryPacket() {
        return instance.getBatteryPacket();
      }
      /**
       * <code>.internal_transmission.BatteryPacket battery_packet = 4;</code>
       */
      public Builder setBatteryPacket(com.norvavel.cpp.app.data.ProtoBuf.BatteryPacket value) {
        copyOnWrite();
        instance.setBatteryPacket(value);
        return this;
        }
      /**
       * <code>.internal_transmission.BatteryPacket battery_packet = 4;</code>
       */
      public Builder setBatteryPacket(
          com.norvavel.cpp.app.data.ProtoBuf.BatteryPacket.Builder builderForValue) {
        copyOnWrite();
        instance.setBatteryPacket(builderForValue.build());
        return this;
      }
      /**
       * <code>.internal_transmission.BatteryPacket battery_packet = 4;</code>
       */
      public Builder mergeBatteryPacket(com.norvavel.cpp.app.data.ProtoBuf.BatteryPacket value) {
        copyOnWrite();
        instance.mergeBatteryPacket(value);
        return this;
      }
      /**
       * <code>.internal_transmission.BatteryPacket battery_packet = 4;</code>
       */
      public Builder clearBatteryPacket() {  copyOnWrite();
        instance.clearBatteryPacket();
        return this;
      }

      /**
       * <code>.internal_transmission.ForceProfilePacket force_profile_packet = 5;</code>
       * @return Whether the forceProfilePacket field is set.
       */
      @java.lang.Override
      public boolean hasForceProfilePacket() {
        return instance.hasForceProfilePacket();
      }
      /**
       * <code>.internal_transmission.ForceProfilePacket force_profile_packet = 5;</code>
       * @return The forceProfilePacket.
       */
      @java.lang.Override
      public com.norvavel.cpp.app.data.ProtoBuf.ForceProfilePacket getForceProfilePacket() {
        return instance.getForceProfilePacket();
      }
      /**
       * <code>.internal_transmission.ForceProfilePacket force_profile_packet = 5;</code>
       */
      public Builder setForceProfilePacket(com.norvavel.cpp.app.data.ProtoBuf.ForceProfilePacket value) {
        copyOnWrite();
        instance.setForceProfilePacket(value);
        return this;
        }
      /**
       * <code>.internal_transmission.ForceProfilePacket force_profile_packet = 5;</code>
       */
      public Builder setForceProfilePacket(
          com.norvavel.cpp.app.data.ProtoBuf.ForceProfilePacket.Builder builderForValue) {
        copyOnWrite();
        instance.setForceProfilePacket(builderForValue.build());
        return this;
      }
      /**
       * <code>.internal_transmission.ForceProfilePacket force_profile_packet = 5;</code>
       */
      public Builder mergeForceProfilePacket(com.norvavel.cpp.app.data.ProtoBuf.ForceProfilePacket value) {
        copyOnWrite();
        instance.mergeForceProfilePacket(value);
        return this;
      }
      /**
       * <code>.internal_transmission.ForceProfilePacket force_profile_packet = 5;</code>
       */
      public Builder clearForceProfilePacket() {  copyOnWrite();
        instance.clearForceProfilePacket();
        return this;
      }

      /**
       * <code>.internal_transmission.StatusBitfield status_bitfield = 6;</code>
       * @return Whether the statusBitfield field is set.
       */
      @java.lang.Override
      public boolean hasStatusBitfield() {
        return instance.hasStatusBitfield();
      }
      /**
       * <code>.internal_transmission.StatusBitfield status_bitfield = 6;</code>
       * @return The statusBitfield.
       */
      @java.lang.Override
      public com.norvavel.cpp.app.data.ProtoBuf.StatusBitfield getStatusBitfield() {
        return instance.getStatusBitfield();
      }
      /**
       * <code>.internal_transmission.StatusBitfield status_bitfield = 6;</code>
       */
      public Builder setStatusBitfield(com.norvavel.cpp.app.data.ProtoBuf.StatusBitfield value) {
        copyOnWrite();
        instance.setStatusBitfield(value);
        return this;
        }
      /**
       * <code>.internal_transmission.StatusBitfield status_bitfield = 6;</code>
       */
      public Builder setStatusBitfield(
          com.norvavel.cpp.app.data.ProtoBuf.StatusBitfield.Builder builderForValue) {
        copyOnWrite();
        instance.setStatusBitfield(builderForValue.build());
        return this;
      }
      /**
       * <code>.internal_transmission.StatusBitfield status_bitfield = 6;</code>
       */
      public Builder mergeStatusBitfield(com.norvavel.cpp.app.data.ProtoBuf.StatusBitfield value) {
        copyOnWrite();
        instance.mergeStatusBitfield(value);
        return this;
      }
      /**
       * <code>.internal_transmission.StatusBitfield status_bitfield = 6;</code>
       */
      public Builder clearStatusBitfield() {  copyOnWrite();
        instance.clearStatusBitfield();
        return this;
      }

      /**
       * <code>.wst.AssistStatsPacket assist_stats_packet = 7;</code>
       * @return Whether the assistStatsPacket field is set.
       */
      @java.lang.Override
      public boolean hasAssistStatsPacket() {
        return instance.hasAssistStatsPacket();
      }
      /**
       * <code>.wst.AssistStatsPacket assist_stats_packet = 7;</code>
       * @return The assistStatsPacket.
       */
      @java.lang.Override
      public com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket getAssistStatsPacket() {
        return instance.getAssistStatsPacket();
      }
      /**
       * <code>.wst.AssistStatsPacket assist_stats_packet = 7;</code>
       */
      public Builder setAssistStatsPacket(com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket value) {
        copyOnWrite();
        instance.setAssistStatsPacket(value);
        return this;
        }
      /**
       * <code>.wst.AssistStatsPacket assist_stats_packet = 7;</code>
       */
      public Builder setAssistStatsPacket(
          com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket.Builder builderForValue) {
        copyOnWrite();
        instance.setAssistStatsPacket(builderForValue.build());
        return this;
      }
      /**
       * <code>.wst.AssistStatsPacket assist_stats_packet = 7;</code>
       */
      public Builder mergeAssistStatsPacket(com.norvavel.wst.proto.ProtoWstBuf.AssistStatsPacket value) {
        copyOnWrite();
        instance.mergeAssistStatsPacket(value);
        return this;
      }
      /**
       * <code>.wst.AssistStatsPacket assist_stats_packet = 7;</code>
       */
      public Builder clearAssistStatsPacket() {  copyOnWrite();
        instance.clearAssistStatsPacket();
        return this;
      }

      /**
       * <code>int32 timestamp = 13;</code>
       * @return The timestamp.
       */
      @java.lang.Override
      public int getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>int32 timestamp = 13;</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(int value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <code>int32 timestamp = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <code>int32 timestamp_ms = 14;</code>
       * @return The timestampMs.
       */
      @java.lang.Override
      public int getTimestampMs() {
        return instance.getTimestampMs();
      }
      /**
       * <code>int32 timestamp_ms = 14;</code>
       * @param value The timestampMs to set.
       * @return This builder for chaining.
       */
      public Builder setTimestampMs(int value) {
        copyOnWrite();
        instance.setTimestampMs(value);
        return this;
      }
      /**
       * <code>int32 timestamp_ms = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestampMs() {
        copyOnWrite();
        instance.clearTimestampMs();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:wst.WstCommPacket)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "upSpinePacket_",
              "waistPacket_",
              "motorPacket_",
              "batteryPacket_",
              "forceProfilePacket_",
              "statusBitfield_",
              "assistStatsPacket_",
              "timestamp_",
              "timestampMs_",
            };
            String info =
                "\u0000\t\u0000\u0000\u0001\u000e\t\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004" +
                "\t\u0005\t\u0006\t\u0007\t\r\u000b\u000e\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket> parser = PARSER;
          if (parser == null) {
            synchronized (com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket>(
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


    // @@protoc_insertion_point(class_scope:wst.WstCommPacket)
    private static final com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket DEFAULT_INSTANCE;
    static {
      WstCommPacket defaultInstance = new WstCommPacket();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        WstCommPacket.class, defaultInstance);
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WstCommPacket> PARSER;

    public static com.google.protobuf.Parser<WstCommPacket> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WstTransmissionPacketOrBuilder extends
      // @@protoc_insertion_point(interface_extends:wst.WstTransmissionPacket)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
     */
    java.util.List<com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket> 
        getCommPacketsList();
    /**
     * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
     */
    com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket getCommPackets(int index);
    /**
     * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
     */
    int getCommPacketsCount();

    /**
     * <code>.internal_transmission.Response response = 2;</code>
     * @return Whether the response field is set.
     */
    boolean hasResponse();
    /**
     * <code>.internal_transmission.Response response = 2;</code>
     * @return The response.
     */
    com.norvavel.cpp.app.data.ProtoBuf.Response getResponse();

    /**
     * <code>int32 timestamp = 3;</code>
     * @return The timestamp.
     */
    int getTimestamp();
  }
  /**
   * Protobuf type {@code wst.WstTransmissionPacket}
   */
  public static final class WstTransmissionPacket extends
      com.google.protobuf.GeneratedMessageLite<
          WstTransmissionPacket, WstTransmissionPacket.Builder> implements
      // @@protoc_insertion_point(message_implements:wst.WstTransmissionPacket)
      WstTransmissionPacketOrBuilder {
    private WstTransmissionPacket() {
      commPackets_ = emptyProtobufList();
    }
    public static final int COMM_PACKETS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket> commPackets_;
    /**
     * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
     */
    @java.lang.Override
    public java.util.List<com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket> getCommPacketsList() {
      return commPackets_;
    }
    /**
     * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
     */
    public java.util.List<? extends com.norvavel.wst.proto.ProtoWstBuf.WstCommPacketOrBuilder> 
        getCommPacketsOrBuilderList() {
      return commPackets_;
    }
    /**
     * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
     */
    @java.lang.Override
    public int getCommPacketsCount() {
      return commPackets_.size();
    }
    /**
     * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
     */
    @java.lang.Override
    public com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket getCommPackets(int index) {
      return commPackets_.get(index);
    }
    /**
     * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
     */
    public com.norvavel.wst.proto.ProtoWstBuf.WstCommPacketOrBuilder getCommPacketsOrBuilder(
        int index) {
      return commPackets_.get(index);
    }
    private void ensureCommPacketsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket> tmp = commPackets_;
      if (!tmp.isModifiable()) {
        commPackets_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
     */
    private void setCommPackets(
        int index, com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket value) {
      value.getClass();
  ensureCommPacketsIsMutable();
      commPackets_.set(index, value);
    }
    /**
     * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
     */
    private void addCommPackets(com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket value) {
      value.getClass();
  ensureCommPacketsIsMutable();
      commPackets_.add(value);
    }
    /**
     * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
     */
    private void addCommPackets(
        int index, com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket value) {
      value.getClass();
  ensureCommPacketsIsMutable();
      commPackets_.add(index, value);
    }
    /**
     * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
     */
    private void addAllCommPackets(
        Iterable<? extends com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket> values) {
      ensureCommPacketsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, commPackets_);
    }
    /**
     * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
     */
    private void clearCommPackets() {
      commPackets_ = emptyProtobufList();
    }
    /**
     * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
     */
    private void removeCommPackets(int index) {
      ensureCommPacketsIsMutable();
      commPackets_.remove(index);
    }

    public static final int RESPONSE_FIELD_NUMBER = 2;
    private com.norvavel.cpp.app.data.ProtoBuf.Response response_;
    /**
     * <code>.internal_transmission.Response response = 2;</code>
     * @return Whether the response field is set.
     */
    @java.lang.Override
    public boolean hasResponse() {
      return response_ != null;
    }
    /**
     * <code>.internal_transmission.Response response = 2;</code>
     * @return The response.
     */
    @java.lang.Override
    public com.norvavel.cpp.app.data.ProtoBuf.Response getResponse() {
      return response_ == null ? com.norvavel.cpp.app.data.ProtoBuf.Response.getDefaultInstance() : response_;
    }
    /**
     * <code>.internal_transmission.Response response = 2;</code>
     */
    private void setResponse(com.norvavel.cpp.app.data.ProtoBuf.Response value) {
      value.getClass();
  response_ = value;
      
      }
    /**
     * <code>.internal_transmission.Response response = 2;</code>
     */
    private void mergeResponse(com.norvavel.cpp.app.data.ProtoBuf.Response value) {
      value.getClass();
  if (response_ != null &&
          response_ != com.norvavel.cpp.app.data.ProtoBuf.Response.getDefaultInstance()) {
        response_ =
          com.norvavel.cpp.app.data.ProtoBuf.Response.newBuilder(response_).mergeFrom(value).buildPartial();
      } else {
        response_ = value;
      }
      
    }
    /**
     * <code>.internal_transmission.Response response = 2;</code>
     */
    private void clearResponse() {  response_ = null;
      
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private int timestamp_;
    /**
     * <code>int32 timestamp = 3;</code>
     * @return The timestamp.
     */
    @java.lang.Override
    public int getTimestamp() {
      return timestamp_;
    }
    /**
     * <code>int32 timestamp = 3;</code>
     * @param value The timestamp to set.
     */
    private void setTimestamp(int value) {
      
      timestamp_ = value;
    }
    /**
     * <code>int32 timestamp = 3;</code>
     */
    private void clearTimestamp() {
      
      timestamp_ = 0;
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code wst.WstTransmissionPacket}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket, Builder> implements
        // @@protoc_insertion_point(builder_implements:wst.WstTransmissionPacket)
        com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacketOrBuilder {
      // Construct using com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
       */
      @java.lang.Override
      public java.util.List<com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket> getCommPacketsList() {
        return java.util.Collections.unmodifiableList(
            instance.getCommPacketsList());
      }
      /**
       * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
       */
      @java.lang.Override
      public int getCommPacketsCount() {
        return instance.getCommPacketsCount();
      }/**
       * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
       */
      @java.lang.Override
      public com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket getCommPackets(int index) {
        return instance.getCommPackets(index);
      }
      /**
       * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
       */
      public Builder setCommPackets(
          int index, com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket value) {
        copyOnWrite();
        instance.setCommPackets(index, value);
        return this;
      }
      /**
       * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
       */
      public Builder setCommPackets(
          int index, com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket.Builder builderForValue) {
        copyOnWrite();
        instance.setCommPackets(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
       */
      public Builder addCommPackets(com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket value) {
        copyOnWrite();
        instance.addCommPackets(value);
        return this;
      }
      /**
       * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
       */
      public Builder addCommPackets(
          int index, com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket value) {
        copyOnWrite();
        instance.addCommPackets(index, value);
        return this;
      }
      /**
       * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
       */
      public Builder addCommPackets(
          com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket.Builder builderForValue) {
        copyOnWrite();
        instance.addCommPackets(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
       */
      public Builder addCommPackets(
          int index, com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket.Builder builderForValue) {
        copyOnWrite();
        instance.addCommPackets(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
       */
      public Builder addAllCommPackets(
          Iterable<? extends com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket> values) {
        copyOnWrite();
        instance.addAllCommPackets(values);
        return this;
      }
      /**
       * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
       */
      public Builder clearCommPackets() {
        copyOnWrite();
        instance.clearCommPackets();
        return this;
      }
      /**
       * <code>repeated .wst.WstCommPacket comm_packets = 1;</code>
       */
      public Builder removeCommPackets(int index) {
        copyOnWrite();
        instance.removeCommPackets(index);
        return this;
      }

      /**
       * <code>.internal_transmission.Response response = 2;</code>
       * @return Whether the response field is set.
       */
      @java.lang.Override
      public boolean hasResponse() {
        return instance.hasResponse();
      }
      /**
       * <code>.internal_transmission.Response response = 2;</code>
       * @return The response.
       */
      @java.lang.Override
      public com.norvavel.cpp.app.data.ProtoBuf.Response getResponse() {
        return instance.getResponse();
      }
      /**
       * <code>.internal_transmission.Response response = 2;</code>
       */
      public Builder setResponse(com.norvavel.cpp.app.data.ProtoBuf.Response value) {
        copyOnWrite();
        instance.setResponse(value);
        return this;
        }
      /**
       * <code>.internal_transmission.Response response = 2;</code>
       */
      public Builder setResponse(
          com.norvavel.cpp.app.data.ProtoBuf.Response.Builder builderForValue) {
        copyOnWrite();
        instance.setResponse(builderForValue.build());
        return this;
      }
      /**
       * <code>.internal_transmission.Response response = 2;</code>
       */
      public Builder mergeResponse(com.norvavel.cpp.app.data.ProtoBuf.Response value) {
        copyOnWrite();
        instance.mergeResponse(value);
        return this;
      }
      /**
       * <code>.internal_transmission.Response response = 2;</code>
       */
      public Builder clearResponse() {  copyOnWrite();
        instance.clearResponse();
        return this;
      }

      /**
       * <code>int32 timestamp = 3;</code>
       * @return The timestamp.
       */
      @java.lang.Override
      public int getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>int32 timestamp = 3;</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(int value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <code>int32 timestamp = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:wst.WstTransmissionPacket)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "commPackets_",
              com.norvavel.wst.proto.ProtoWstBuf.WstCommPacket.class,
              "response_",
              "timestamp_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\t" +
                "\u0003\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket> parser = PARSER;
          if (parser == null) {
            synchronized (com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket>(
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


    // @@protoc_insertion_point(class_scope:wst.WstTransmissionPacket)
    private static final com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket DEFAULT_INSTANCE;
    static {
      WstTransmissionPacket defaultInstance = new WstTransmissionPacket();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        WstTransmissionPacket.class, defaultInstance);
    }

    public static com.norvavel.wst.proto.ProtoWstBuf.WstTransmissionPacket getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WstTransmissionPacket> PARSER;

    public static com.google.protobuf.Parser<WstTransmissionPacket> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf enum {@code wst.WstAssistMode}
   */
  public enum WstAssistMode
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>MODE_G_comp = 0;</code>
     */
    MODE_G_comp(0),
    /**
     * <code>MODE_F_const = 1;</code>
     */
    MODE_F_const(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>MODE_G_comp = 0;</code>
     */
    public static final int MODE_G_comp_VALUE = 0;
    /**
     * <code>MODE_F_const = 1;</code>
     */
    public static final int MODE_F_const_VALUE = 1;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static WstAssistMode valueOf(int value) {
      return forNumber(value);
    }

    public static WstAssistMode forNumber(int value) {
      switch (value) {
        case 0: return MODE_G_comp;
        case 1: return MODE_F_const;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<WstAssistMode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        WstAssistMode> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<WstAssistMode>() {
            public WstAssistMode findValueByNumber(int number) {
              return WstAssistMode.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return WstAssistModeVerifier.INSTANCE;
    }

    private static final class WstAssistModeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new WstAssistModeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return WstAssistMode.forNumber(number) != null;
            }
          };

    private final int value;

    private WstAssistMode(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:wst.WstAssistMode)
  }

  // @@protoc_insertion_point(outer_class_scope)
}
