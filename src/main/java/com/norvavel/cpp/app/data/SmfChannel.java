package com.norvavel.cpp.app.data;

public final class SmfChannel {
  private SmfChannel() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf type {@code ChannelDesc}
   */
  public static final class ChannelDesc extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelDesc, ChannelDesc.Builder> implements
      ChannelDescOrBuilder {
    private ChannelDesc() {
      name_ = "";
      qualifier_ = 0;
      location_ = 0;
      source_ = 0;
      value_ = 0;
      axis_ = 0;
      runtype_ = 0;
      units_ = 0;
      datatype_ = 0;
      channeltype_ = 0;
      direction_ = 0;
      typeUrl_ = "";
    }

    public static final int NAME_FIELD_NUMBER = 1;
    private java.lang.String name_;
    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 1;</code>
     * @param value The name to set.
     */
    private void setName(
        java.lang.String value) {
      // rejects null
      value.getClass();

      name_ = value;
    }
    /**
     * <code>string name = 1;</code>
     */
    private void clearName() {
      
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();

    }

    public static final int QUALIFIER_FIELD_NUMBER = 2;
    private int qualifier_;
    /**
     * <code>Qualifier qualifier = 2;</code>
     * @return The enum numeric value on the wire for qualifier.
     */
    @java.lang.Override
    public int getQualifierValue() {
      return qualifier_;
    }
    /**
     * <code>Qualifier qualifier = 2;</code>
     * @return The qualifier.
     */
    @java.lang.Override
    public Qualifier getQualifier() {
      Qualifier result = Qualifier.forNumber(qualifier_);
      return result == null ? Qualifier.UNRECOGNIZED : result;
    }
    /**
     * <code>Qualifier qualifier = 2;</code>
     * @param value The enum numeric value on the wire for qualifier to set.
     */
    private void setQualifierValue(int value) {
        qualifier_ = value;
    }
    /**
     * <code>Qualifier qualifier = 2;</code>
     * @param value The qualifier to set.
     */
    private void setQualifier(Qualifier value) {
      qualifier_ = value.getNumber();
        
    }
    /**
     * <code>Qualifier qualifier = 2;</code>
     */
    private void clearQualifier() {
      
      qualifier_ = 0;
    }

    public static final int LOCATION_FIELD_NUMBER = 3;
    private int location_;
    /**
     * <code>Location location = 3;</code>
     * @return The enum numeric value on the wire for location.
     */
    @java.lang.Override
    public int getLocationValue() {
      return location_;
    }
    /**
     * <code>Location location = 3;</code>
     * @return The location.
     */
    @java.lang.Override
    public Location getLocation() {
      Location result = Location.forNumber(location_);
      return result == null ? Location.UNRECOGNIZED : result;
    }
    /**
     * <code>Location location = 3;</code>
     * @param value The enum numeric value on the wire for location to set.
     */
    private void setLocationValue(int value) {
        location_ = value;
    }
    /**
     * <code>Location location = 3;</code>
     * @param value The location to set.
     */
    private void setLocation(Location value) {
      location_ = value.getNumber();
        
    }
    /**
     * <code>Location location = 3;</code>
     */
    private void clearLocation() {
      
      location_ = 0;
    }

    public static final int SOURCE_FIELD_NUMBER = 4;
    private int source_;
    /**
     * <code>Source source = 4;</code>
     * @return The enum numeric value on the wire for source.
     */
    @java.lang.Override
    public int getSourceValue() {
      return source_;
    }
    /**
     * <code>Source source = 4;</code>
     * @return The source.
     */
    @java.lang.Override
    public Source getSource() {
      Source result = Source.forNumber(source_);
      return result == null ? Source.UNRECOGNIZED : result;
    }
    /**
     * <code>Source source = 4;</code>
     * @param value The enum numeric value on the wire for source to set.
     */
    private void setSourceValue(int value) {
        source_ = value;
    }
    /**
     * <code>Source source = 4;</code>
     * @param value The source to set.
     */
    private void setSource(Source value) {
      source_ = value.getNumber();
        
    }
    /**
     * <code>Source source = 4;</code>
     */
    private void clearSource() {
      
      source_ = 0;
    }

    public static final int VALUE_FIELD_NUMBER = 5;
    private int value_;
    /**
     * <code>Value value = 5;</code>
     * @return The enum numeric value on the wire for value.
     */
    @java.lang.Override
    public int getValueValue() {
      return value_;
    }
    /**
     * <code>Value value = 5;</code>
     * @return The value.
     */
    @java.lang.Override
    public Value getValue() {
      Value result = Value.forNumber(value_);
      return result == null ? Value.UNRECOGNIZED : result;
    }
    /**
     * <code>Value value = 5;</code>
     * @param value The enum numeric value on the wire for value to set.
     */
    private void setValueValue(int value) {
        value_ = value;
    }
    /**
     * <code>Value value = 5;</code>
     * @param value The value to set.
     */
    private void setValue(Value value) {
      value_ = value.getNumber();
        
    }
    /**
     * <code>Value value = 5;</code>
     */
    private void clearValue() {
      
      value_ = 0;
    }

    public static final int AXIS_FIELD_NUMBER = 6;
    private int axis_;
    /**
     * <code>Axis axis = 6;</code>
     * @return The enum numeric value on the wire for axis.
     */
    @java.lang.Override
    public int getAxisValue() {
      return axis_;
    }
    /**
     * <code>Axis axis = 6;</code>
     * @return The axis.
     */
    @java.lang.Override
    public Axis getAxis() {
      Axis result = Axis.forNumber(axis_);
      return result == null ? Axis.UNRECOGNIZED : result;
    }
    /**
     * <code>Axis axis = 6;</code>
     * @param value The enum numeric value on the wire for axis to set.
     */
    private void setAxisValue(int value) {
        axis_ = value;
    }
    /**
     * <code>Axis axis = 6;</code>
     * @param value The axis to set.
     */
    private void setAxis(Axis value) {
      axis_ = value.getNumber();
        
    }
    /**
     * <code>Axis axis = 6;</code>
     */
    private void clearAxis() {
      
      axis_ = 0;
    }

    public static final int RUNTYPE_FIELD_NUMBER = 7;
    private int runtype_;
    /**
     * <code>RunType runtype = 7;</code>
     * @return The enum numeric value on the wire for runtype.
     */
    @java.lang.Override
    public int getRuntypeValue() {
      return runtype_;
    }
    /**
     * <code>RunType runtype = 7;</code>
     * @return The runtype.
     */
    @java.lang.Override
    public RunType getRuntype() {
      RunType result = RunType.forNumber(runtype_);
      return result == null ? RunType.UNRECOGNIZED : result;
    }
    /**
     * <code>RunType runtype = 7;</code>
     * @param value The enum numeric value on the wire for runtype to set.
     */
    private void setRuntypeValue(int value) {
        runtype_ = value;
    }
    /**
     * <code>RunType runtype = 7;</code>
     * @param value The runtype to set.
     */
    private void setRuntype(RunType value) {
      runtype_ = value.getNumber();
        
    }
    /**
     * <code>RunType runtype = 7;</code>
     */
    private void clearRuntype() {
      
      runtype_ = 0;
    }

    public static final int UNITS_FIELD_NUMBER = 8;
    private int units_;
    /**
     * <code>Units units = 8;</code>
     * @return The enum numeric value on the wire for units.
     */
    @java.lang.Override
    public int getUnitsValue() {
      return units_;
    }
    /**
     * <code>Units units = 8;</code>
     * @return The units.
     */
    @java.lang.Override
    public Units getUnits() {
      Units result = Units.forNumber(units_);
      return result == null ? Units.UNRECOGNIZED : result;
    }
    /**
     * <code>Units units = 8;</code>
     * @param value The enum numeric value on the wire for units to set.
     */
    private void setUnitsValue(int value) {
        units_ = value;
    }
    /**
     * <code>Units units = 8;</code>
     * @param value The units to set.
     */
    private void setUnits(Units value) {
      units_ = value.getNumber();
        
    }
    /**
     * <code>Units units = 8;</code>
     */
    private void clearUnits() {
      
      units_ = 0;
    }

    public static final int DATATYPE_FIELD_NUMBER = 9;
    private int datatype_;
    /**
     * <code>DataType datatype = 9;</code>
     * @return The enum numeric value on the wire for datatype.
     */
    @java.lang.Override
    public int getDatatypeValue() {
      return datatype_;
    }
    /**
     * <code>DataType datatype = 9;</code>
     * @return The datatype.
     */
    @java.lang.Override
    public DataType getDatatype() {
      DataType result = DataType.forNumber(datatype_);
      return result == null ? DataType.UNRECOGNIZED : result;
    }
    /**
     * <code>DataType datatype = 9;</code>
     * @param value The enum numeric value on the wire for datatype to set.
     */
    private void setDatatypeValue(int value) {
        datatype_ = value;
    }
    /**
     * <code>DataType datatype = 9;</code>
     * @param value The datatype to set.
     */
    private void setDatatype(DataType value) {
      datatype_ = value.getNumber();
        
    }
    /**
     * <code>DataType datatype = 9;</code>
     */
    private void clearDatatype() {
      
      datatype_ = 0;
    }

    public static final int CHANNELTYPE_FIELD_NUMBER = 11;
    private int channeltype_;
    /**
     * <code>ChannelType channeltype = 11;</code>
     * @return The enum numeric value on the wire for channeltype.
     */
    @java.lang.Override
    public int getChanneltypeValue() {
      return channeltype_;
    }
    /**
     * <code>ChannelType channeltype = 11;</code>
     * @return The channeltype.
     */
    @java.lang.Override
    public ChannelType getChanneltype() {
      ChannelType result = ChannelType.forNumber(channeltype_);
      return result == null ? ChannelType.UNRECOGNIZED : result;
    }
    /**
     * <code>ChannelType channeltype = 11;</code>
     * @param value The enum numeric value on the wire for channeltype to set.
     */
    private void setChanneltypeValue(int value) {
        channeltype_ = value;
    }
    /**
     * <code>ChannelType channeltype = 11;</code>
     * @param value The channeltype to set.
     */
    private void setChanneltype(ChannelType value) {
      channeltype_ = value.getNumber();
        
    }
    /**
     * <code>ChannelType channeltype = 11;</code>
     */
    private void clearChanneltype() {
      
      channeltype_ = 0;
    }

    public static final int DIRECTION_FIELD_NUMBER = 12;
    private int direction_;
    /**
     * <code>Direction direction = 12;</code>
     * @return The enum numeric value on the wire for direction.
     */
    @java.lang.Override
    public int getDirectionValue() {
      return direction_;
    }
    /**
     * <code>Direction direction = 12;</code>
     * @return The direction.
     */
    @java.lang.Override
    public Direction getDirection() {
      Direction result = Direction.forNumber(direction_);
      return result == null ? Direction.UNRECOGNIZED : result;
    }
    /**
     * <code>Direction direction = 12;</code>
     * @param value The enum numeric value on the wire for direction to set.
     */
    private void setDirectionValue(int value) {
        direction_ = value;
    }
    /**
     * <code>Direction direction = 12;</code>
     * @param value The direction to set.
     */
    private void setDirection(Direction value) {
      direction_ = value.getNumber();
        
    }
    /**
     * <code>Direction direction = 12;</code>
     */
    private void clearDirection() {
      
      direction_ = 0;
    }

    public static final int CHANNEL_ID_FIELD_NUMBER = 30;
    private int channelId_;
    /**
     * <code>uint32 channel_id = 30;</code>
     * @return The channelId.
     */
    @java.lang.Override
    public int getChannelId() {
      return channelId_;
    }
    /**
     * <code>uint32 channel_id = 30;</code>
     * @param value The channelId to set.
     */
    private void setChannelId(int value) {
      
      channelId_ = value;
    }
    /**
     * <code>uint32 channel_id = 30;</code>
     */
    private void clearChannelId() {
      
      channelId_ = 0;
    }

    public static final int TYPE_URL_FIELD_NUMBER = 31;
    private java.lang.String typeUrl_;
    /**
     * <code>string type_url = 31;</code>
     * @return The typeUrl.
     */
    @java.lang.Override
    public java.lang.String getTypeUrl() {
      return typeUrl_;
    }
    /**
     * <code>string type_url = 31;</code>
     * @return The bytes for typeUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTypeUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(typeUrl_);
    }
    /**
     * <code>string type_url = 31;</code>
     * @param value The typeUrl to set.
     */
    private void setTypeUrl(
        java.lang.String value) {
      // rejects null
      value.getClass();

      typeUrl_ = value;
    }
    /**
     * <code>string type_url = 31;</code>
     */
    private void clearTypeUrl() {
      
      typeUrl_ = getDefaultInstance().getTypeUrl();
    }
    /**
     * <code>string type_url = 31;</code>
     * @param value The bytes for typeUrl to set.
     */
    private void setTypeUrlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      typeUrl_ = value.toStringUtf8();

    }

    public static ChannelDesc parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChannelDesc parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelDesc parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChannelDesc parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelDesc parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChannelDesc parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelDesc parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ChannelDesc parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelDesc parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChannelDesc parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelDesc parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ChannelDesc parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ChannelDesc prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ChannelDesc}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ChannelDesc, Builder> implements
        ChannelDescOrBuilder {
      // Construct using SmfChannel.ChannelDesc.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string name = 1;</code>
       * @return The name.
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 1;</code>
       * @return The bytes for name.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 1;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 1;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>Qualifier qualifier = 2;</code>
       * @return The enum numeric value on the wire for qualifier.
       */
      @java.lang.Override
      public int getQualifierValue() {
        return instance.getQualifierValue();
      }
      /**
       * <code>Qualifier qualifier = 2;</code>
       * @param value The enum numeric value on the wire for qualifier to set.
       * @return This builder for chaining.
       */
      public Builder setQualifierValue(int value) {
        copyOnWrite();
        instance.setQualifierValue(value);
        return this;
      }
      /**
       * <code>Qualifier qualifier = 2;</code>
       * @return The qualifier.
       */
      @java.lang.Override
      public Qualifier getQualifier() {
        return instance.getQualifier();
      }
      /**
       * <code>Qualifier qualifier = 2;</code>
       * @param value The qualifier to set.
       * @return This builder for chaining.
       */
      public Builder setQualifier(Qualifier value) {
        copyOnWrite();
        instance.setQualifier(value);
        return this;
      }
      /**
       * <code>Qualifier qualifier = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearQualifier() {
        copyOnWrite();
        instance.clearQualifier();
        return this;
      }

      /**
       * <code>Location location = 3;</code>
       * @return The enum numeric value on the wire for location.
       */
      @java.lang.Override
      public int getLocationValue() {
        return instance.getLocationValue();
      }
      /**
       * <code>Location location = 3;</code>
       * @param value The enum numeric value on the wire for location to set.
       * @return This builder for chaining.
       */
      public Builder setLocationValue(int value) {
        copyOnWrite();
        instance.setLocationValue(value);
        return this;
      }
      /**
       * <code>Location location = 3;</code>
       * @return The location.
       */
      @java.lang.Override
      public Location getLocation() {
        return instance.getLocation();
      }
      /**
       * <code>Location location = 3;</code>
       * @param value The location to set.
       * @return This builder for chaining.
       */
      public Builder setLocation(Location value) {
        copyOnWrite();
        instance.setLocation(value);
        return this;
      }
      /**
       * <code>Location location = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearLocation() {
        copyOnWrite();
        instance.clearLocation();
        return this;
      }

      /**
       * <code>Source source = 4;</code>
       * @return The enum numeric value on the wire for source.
       */
      @java.lang.Override
      public int getSourceValue() {
        return instance.getSourceValue();
      }
      /**
       * <code>Source source = 4;</code>
       * @param value The enum numeric value on the wire for source to set.
       * @return This builder for chaining.
       */
      public Builder setSourceValue(int value) {
        copyOnWrite();
        instance.setSourceValue(value);
        return this;
      }
      /**
       * <code>Source source = 4;</code>
       * @return The source.
       */
      @java.lang.Override
      public Source getSource() {
        return instance.getSource();
      }
      /**
       * <code>Source source = 4;</code>
       * @param value The source to set.
       * @return This builder for chaining.
       */
      public Builder setSource(Source value) {
        copyOnWrite();
        instance.setSource(value);
        return this;
      }
      /**
       * <code>Source source = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearSource() {
        copyOnWrite();
        instance.clearSource();
        return this;
      }

      /**
       * <code>Value value = 5;</code>
       * @return The enum numeric value on the wire for value.
       */
      @java.lang.Override
      public int getValueValue() {
        return instance.getValueValue();
      }
      /**
       * <code>Value value = 5;</code>
       * @param value The enum numeric value on the wire for value to set.
       * @return This builder for chaining.
       */
      public Builder setValueValue(int value) {
        copyOnWrite();
        instance.setValueValue(value);
        return this;
      }
      /**
       * <code>Value value = 5;</code>
       * @return The value.
       */
      @java.lang.Override
      public Value getValue() {
        return instance.getValue();
      }
      /**
       * <code>Value value = 5;</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(Value value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>Value value = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

      /**
       * <code>Axis axis = 6;</code>
       * @return The enum numeric value on the wire for axis.
       */
      @java.lang.Override
      public int getAxisValue() {
        return instance.getAxisValue();
      }
      /**
       * <code>Axis axis = 6;</code>
       * @param value The enum numeric value on the wire for axis to set.
       * @return This builder for chaining.
       */
      public Builder setAxisValue(int value) {
        copyOnWrite();
        instance.setAxisValue(value);
        return this;
      }
      /**
       * <code>Axis axis = 6;</code>
       * @return The axis.
       */
      @java.lang.Override
      public Axis getAxis() {
        return instance.getAxis();
      }
      /**
       * <code>Axis axis = 6;</code>
       * @param value The axis to set.
       * @return This builder for chaining.
       */
      public Builder setAxis(Axis value) {
        copyOnWrite();
        instance.setAxis(value);
        return this;
      }
      /**
       * <code>Axis axis = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearAxis() {
        copyOnWrite();
        instance.clearAxis();
        return this;
      }

      /**
       * <code>RunType runtype = 7;</code>
       * @return The enum numeric value on the wire for runtype.
       */
      @java.lang.Override
      public int getRuntypeValue() {
        return instance.getRuntypeValue();
      }
      /**
       * <code>RunType runtype = 7;</code>
       * @param value The enum numeric value on the wire for runtype to set.
       * @return This builder for chaining.
       */
      public Builder setRuntypeValue(int value) {
        copyOnWrite();
        instance.setRuntypeValue(value);
        return this;
      }
      /**
       * <code>RunType runtype = 7;</code>
       * @return The runtype.
       */
      @java.lang.Override
      public RunType getRuntype() {
        return instance.getRuntype();
      }
      /**
       * <code>RunType runtype = 7;</code>
       * @param value The runtype to set.
       * @return This builder for chaining.
       */
      public Builder setRuntype(RunType value) {
        copyOnWrite();
        instance.setRuntype(value);
        return this;
      }
      /**
       * <code>RunType runtype = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearRuntype() {
        copyOnWrite();
        instance.clearRuntype();
        return this;
      }

      /**
       * <code>Units units = 8;</code>
       * @return The enum numeric value on the wire for units.
       */
      @java.lang.Override
      public int getUnitsValue() {
        return instance.getUnitsValue();
      }
      /**
       * <code>Units units = 8;</code>
       * @param value The enum numeric value on the wire for units to set.
       * @return This builder for chaining.
       */
      public Builder setUnitsValue(int value) {
        copyOnWrite();
        instance.setUnitsValue(value);
        return this;
      }
      /**
       * <code>Units units = 8;</code>
       * @return The units.
       */
      @java.lang.Override
      public Units getUnits() {
        return instance.getUnits();
      }
      /**
       * <code>Units units = 8;</code>
       * @param value The units to set.
       * @return This builder for chaining.
       */
      public Builder setUnits(Units value) {
        copyOnWrite();
        instance.setUnits(value);
        return this;
      }
      /**
       * <code>Units units = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearUnits() {
        copyOnWrite();
        instance.clearUnits();
        return this;
      }

      /**
       * <code>DataType datatype = 9;</code>
       * @return The enum numeric value on the wire for datatype.
       */
      @java.lang.Override
      public int getDatatypeValue() {
        return instance.getDatatypeValue();
      }
      /**
       * <code>DataType datatype = 9;</code>
       * @param value The enum numeric value on the wire for datatype to set.
       * @return This builder for chaining.
       */
      public Builder setDatatypeValue(int value) {
        copyOnWrite();
        instance.setDatatypeValue(value);
        return this;
      }
      /**
       * <code>DataType datatype = 9;</code>
       * @return The datatype.
       */
      @java.lang.Override
      public DataType getDatatype() {
        return instance.getDatatype();
      }
      /**
       * <code>DataType datatype = 9;</code>
       * @param value The datatype to set.
       * @return This builder for chaining.
       */
      public Builder setDatatype(DataType value) {
        copyOnWrite();
        instance.setDatatype(value);
        return this;
      }
      /**
       * <code>DataType datatype = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearDatatype() {
        copyOnWrite();
        instance.clearDatatype();
        return this;
      }

      /**
       * <code>ChannelType channeltype = 11;</code>
       * @return The enum numeric value on the wire for channeltype.
       */
      @java.lang.Override
      public int getChanneltypeValue() {
        return instance.getChanneltypeValue();
      }
      /**
       * <code>ChannelType channeltype = 11;</code>
       * @param value The enum numeric value on the wire for channeltype to set.
       * @return This builder for chaining.
       */
      public Builder setChanneltypeValue(int value) {
        copyOnWrite();
        instance.setChanneltypeValue(value);
        return this;
      }
      /**
       * <code>ChannelType channeltype = 11;</code>
       * @return The channeltype.
       */
      @java.lang.Override
      public ChannelType getChanneltype() {
        return instance.getChanneltype();
      }
      /**
       * <code>ChannelType channeltype = 11;</code>
       * @param value The channeltype to set.
       * @return This builder for chaining.
       */
      public Builder setChanneltype(ChannelType value) {
        copyOnWrite();
        instance.setChanneltype(value);
        return this;
      }
      /**
       * <code>ChannelType channeltype = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearChanneltype() {
        copyOnWrite();
        instance.clearChanneltype();
        return this;
      }

      /**
       * <code>Direction direction = 12;</code>
       * @return The enum numeric value on the wire for direction.
       */
      @java.lang.Override
      public int getDirectionValue() {
        return instance.getDirectionValue();
      }
      /**
       * <code>Direction direction = 12;</code>
       * @param value The enum numeric value on the wire for direction to set.
       * @return This builder for chaining.
       */
      public Builder setDirectionValue(int value) {
        copyOnWrite();
        instance.setDirectionValue(value);
        return this;
      }
      /**
       * <code>Direction direction = 12;</code>
       * @return The direction.
       */
      @java.lang.Override
      public Direction getDirection() {
        return instance.getDirection();
      }
      /**
       * <code>Direction direction = 12;</code>
       * @param value The direction to set.
       * @return This builder for chaining.
       */
      public Builder setDirection(Direction value) {
        copyOnWrite();
        instance.setDirection(value);
        return this;
      }
      /**
       * <code>Direction direction = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearDirection() {
        copyOnWrite();
        instance.clearDirection();
        return this;
      }

      /**
       * <code>uint32 channel_id = 30;</code>
       * @return The channelId.
       */
      @java.lang.Override
      public int getChannelId() {
        return instance.getChannelId();
      }
      /**
       * <code>uint32 channel_id = 30;</code>
       * @param value The channelId to set.
       * @return This builder for chaining.
       */
      public Builder setChannelId(int value) {
        copyOnWrite();
        instance.setChannelId(value);
        return this;
      }
      /**
       * <code>uint32 channel_id = 30;</code>
       * @return This builder for chaining.
       */
      public Builder clearChannelId() {
        copyOnWrite();
        instance.clearChannelId();
        return this;
      }

      /**
       * <code>string type_url = 31;</code>
       * @return The typeUrl.
       */
      @java.lang.Override
      public java.lang.String getTypeUrl() {
        return instance.getTypeUrl();
      }
      /**
       * <code>string type_url = 31;</code>
       * @return The bytes for typeUrl.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTypeUrlBytes() {
        return instance.getTypeUrlBytes();
      }
      /**
       * <code>string type_url = 31;</code>
       * @param value The typeUrl to set.
       * @return This builder for chaining.
       */
      public Builder setTypeUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setTypeUrl(value);
        return this;
      }
      /**
       * <code>string type_url = 31;</code>
       * @return This builder for chaining.
       */
      public Builder clearTypeUrl() {
        copyOnWrite();
        instance.clearTypeUrl();
        return this;
      }
      /**
       * <code>string type_url = 31;</code>
       * @param value The bytes for typeUrl to set.
       * @return This builder for chaining.
       */
      public Builder setTypeUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTypeUrlBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ChannelDesc();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "name_",
              "qualifier_",
              "location_",
              "source_",
              "value_",
              "axis_",
              "runtype_",
              "units_",
              "datatype_",
              "channeltype_",
              "direction_",
              "channelId_",
              "typeUrl_",
            };
            java.lang.String info =
                "\u0000\r\u0000\u0000\u0001\u001f\r\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003\f" +
                "\u0004\f\u0005\f\u0006\f\u0007\f\b\f\t\f\u000b\f\f\f\u001e\u000b\u001f\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ChannelDesc> parser = PARSER;
          if (parser == null) {
            synchronized (ChannelDesc.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ChannelDesc>(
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


    private static final ChannelDesc DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      ChannelDesc defaultInstance = new ChannelDesc();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ChannelDesc.class, defaultInstance);
    }

    public static ChannelDesc getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelDesc> PARSER;

    public static com.google.protobuf.Parser<ChannelDesc> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChannelDescOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    java.lang.String getName();
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>Qualifier qualifier = 2;</code>
     * @return The enum numeric value on the wire for qualifier.
     */
    int getQualifierValue();
    /**
     * <code>Qualifier qualifier = 2;</code>
     * @return The qualifier.
     */
    Qualifier getQualifier();

    /**
     * <code>Location location = 3;</code>
     * @return The enum numeric value on the wire for location.
     */
    int getLocationValue();
    /**
     * <code>Location location = 3;</code>
     * @return The location.
     */
    Location getLocation();

    /**
     * <code>Source source = 4;</code>
     * @return The enum numeric value on the wire for source.
     */
    int getSourceValue();
    /**
     * <code>Source source = 4;</code>
     * @return The source.
     */
    Source getSource();

    /**
     * <code>Value value = 5;</code>
     * @return The enum numeric value on the wire for value.
     */
    int getValueValue();
    /**
     * <code>Value value = 5;</code>
     * @return The value.
     */
    Value getValue();

    /**
     * <code>Axis axis = 6;</code>
     * @return The enum numeric value on the wire for axis.
     */
    int getAxisValue();
    /**
     * <code>Axis axis = 6;</code>
     * @return The axis.
     */
    Axis getAxis();

    /**
     * <code>RunType runtype = 7;</code>
     * @return The enum numeric value on the wire for runtype.
     */
    int getRuntypeValue();
    /**
     * <code>RunType runtype = 7;</code>
     * @return The runtype.
     */
    RunType getRuntype();

    /**
     * <code>Units units = 8;</code>
     * @return The enum numeric value on the wire for units.
     */
    int getUnitsValue();
    /**
     * <code>Units units = 8;</code>
     * @return The units.
     */
    Units getUnits();

    /**
     * <code>DataType datatype = 9;</code>
     * @return The enum numeric value on the wire for datatype.
     */
    int getDatatypeValue();
    /**
     * <code>DataType datatype = 9;</code>
     * @return The datatype.
     */
    DataType getDatatype();

    /**
     * <code>ChannelType channeltype = 11;</code>
     * @return The enum numeric value on the wire for channeltype.
     */
    int getChanneltypeValue();
    /**
     * <code>ChannelType channeltype = 11;</code>
     * @return The channeltype.
     */
    ChannelType getChanneltype();

    /**
     * <code>Direction direction = 12;</code>
     * @return The enum numeric value on the wire for direction.
     */
    int getDirectionValue();
    /**
     * <code>Direction direction = 12;</code>
     * @return The direction.
     */
    Direction getDirection();

    /**
     * <code>uint32 channel_id = 30;</code>
     * @return The channelId.
     */
    int getChannelId();

    /**
     * <code>string type_url = 31;</code>
     * @return The typeUrl.
     */
    java.lang.String getTypeUrl();
    /**
     * <code>string type_url = 31;</code>
     * @return The bytes for typeUrl.
     */
    com.google.protobuf.ByteString
        getTypeUrlBytes();
  }

  /**
   * Protobuf enum {@code DataType}
   */
  public enum DataType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>datatype_unspec = 0;</code>
     */
    datatype_unspec(0),
    /**
     * <code>f32 = 1;</code>
     */
    f32(1),
    /**
     * <code>f16 = 2;</code>
     */
    f16(2),
    /**
     * <code>u32 = 3;</code>
     */
    u32(3),
    /**
     * <code>i32 = 4;</code>
     */
    i32(4),
    /**
     * <code>u16 = 5;</code>
     */
    u16(5),
    /**
     * <code>i16 = 6;</code>
     */
    i16(6),
    /**
     * <code>u8 = 7;</code>
     */
    u8(7),
    /**
     * <code>i8 = 8;</code>
     */
    i8(8),
    /**
     * <code>bool = 9;</code>
     */
    bool(9),
    /**
     * <code>any = 10;</code>
     */
    any(10),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>datatype_unspec = 0;</code>
     */
    public static final int datatype_unspec_VALUE = 0;
    /**
     * <code>f32 = 1;</code>
     */
    public static final int f32_VALUE = 1;
    /**
     * <code>f16 = 2;</code>
     */
    public static final int f16_VALUE = 2;
    /**
     * <code>u32 = 3;</code>
     */
    public static final int u32_VALUE = 3;
    /**
     * <code>i32 = 4;</code>
     */
    public static final int i32_VALUE = 4;
    /**
     * <code>u16 = 5;</code>
     */
    public static final int u16_VALUE = 5;
    /**
     * <code>i16 = 6;</code>
     */
    public static final int i16_VALUE = 6;
    /**
     * <code>u8 = 7;</code>
     */
    public static final int u8_VALUE = 7;
    /**
     * <code>i8 = 8;</code>
     */
    public static final int i8_VALUE = 8;
    /**
     * <code>bool = 9;</code>
     */
    public static final int bool_VALUE = 9;
    /**
     * <code>any = 10;</code>
     */
    public static final int any_VALUE = 10;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static DataType valueOf(int value) {
      return forNumber(value);
    }

    public static DataType forNumber(int value) {
      switch (value) {
        case 0: return datatype_unspec;
        case 1: return f32;
        case 2: return f16;
        case 3: return u32;
        case 4: return i32;
        case 5: return u16;
        case 6: return i16;
        case 7: return u8;
        case 8: return i8;
        case 9: return bool;
        case 10: return any;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DataType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DataType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DataType>() {
            @java.lang.Override
            public DataType findValueByNumber(int number) {
              return DataType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return DataTypeVerifier.INSTANCE;
    }

    private static final class DataTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DataTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return DataType.forNumber(number) != null;
            }
          };

    private final int value;

    private DataType(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code Units}
   */
  public enum Units
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>units_unspec = 0;</code>
     */
    units_unspec(0),
    /**
     * <code>mm = 1;</code>
     */
    mm(1),
    /**
     * <code>deg = 2;</code>
     */
    deg(2),
    /**
     * <code>rad = 3;</code>
     */
    rad(3),
    /**
     * <code>ntn = 4;</code>
     */
    ntn(4),
    /**
     * <code>mmps = 5;</code>
     */
    mmps(5),
    /**
     * <code>degps = 6;</code>
     */
    degps(6),
    /**
     * <code>radps = 7;</code>
     */
    radps(7),
    /**
     * <code>mps2 = 8;</code>
     */
    mps2(8),
    /**
     * <code>nounit = 9;</code>
     */
    nounit(9),
    /**
     * <code>raw = 10;</code>
     */
    raw(10),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>units_unspec = 0;</code>
     */
    public static final int units_unspec_VALUE = 0;
    /**
     * <code>mm = 1;</code>
     */
    public static final int mm_VALUE = 1;
    /**
     * <code>deg = 2;</code>
     */
    public static final int deg_VALUE = 2;
    /**
     * <code>rad = 3;</code>
     */
    public static final int rad_VALUE = 3;
    /**
     * <code>ntn = 4;</code>
     */
    public static final int ntn_VALUE = 4;
    /**
     * <code>mmps = 5;</code>
     */
    public static final int mmps_VALUE = 5;
    /**
     * <code>degps = 6;</code>
     */
    public static final int degps_VALUE = 6;
    /**
     * <code>radps = 7;</code>
     */
    public static final int radps_VALUE = 7;
    /**
     * <code>mps2 = 8;</code>
     */
    public static final int mps2_VALUE = 8;
    /**
     * <code>nounit = 9;</code>
     */
    public static final int nounit_VALUE = 9;
    /**
     * <code>raw = 10;</code>
     */
    public static final int raw_VALUE = 10;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Units valueOf(int value) {
      return forNumber(value);
    }

    public static Units forNumber(int value) {
      switch (value) {
        case 0: return units_unspec;
        case 1: return mm;
        case 2: return deg;
        case 3: return rad;
        case 4: return ntn;
        case 5: return mmps;
        case 6: return degps;
        case 7: return radps;
        case 8: return mps2;
        case 9: return nounit;
        case 10: return raw;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Units>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Units> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Units>() {
            @java.lang.Override
            public Units findValueByNumber(int number) {
              return Units.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return UnitsVerifier.INSTANCE;
    }

    private static final class UnitsVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new UnitsVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return Units.forNumber(number) != null;
            }
          };

    private final int value;

    private Units(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code ChannelType}
   */
  public enum ChannelType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>channel_type_unspec = 0;</code>
     */
    channel_type_unspec(0),
    /**
     * <code>stream = 1;</code>
     */
    stream(1),
    /**
     * <code>getset = 2;</code>
     */
    getset(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>channel_type_unspec = 0;</code>
     */
    public static final int channel_type_unspec_VALUE = 0;
    /**
     * <code>stream = 1;</code>
     */
    public static final int stream_VALUE = 1;
    /**
     * <code>getset = 2;</code>
     */
    public static final int getset_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ChannelType valueOf(int value) {
      return forNumber(value);
    }

    public static ChannelType forNumber(int value) {
      switch (value) {
        case 0: return channel_type_unspec;
        case 1: return stream;
        case 2: return getset;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ChannelType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ChannelType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ChannelType>() {
            @java.lang.Override
            public ChannelType findValueByNumber(int number) {
              return ChannelType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ChannelTypeVerifier.INSTANCE;
    }

    private static final class ChannelTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ChannelTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return ChannelType.forNumber(number) != null;
            }
          };

    private final int value;

    private ChannelType(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code Direction}
   */
  public enum Direction
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>directionn_unspec = 0;</code>
     */
    directionn_unspec(0),
    /**
     * <code>d2h = 1;</code>
     */
    d2h(1),
    /**
     * <code>h2d = 2;</code>
     */
    h2d(2),
    /**
     * <code>bidirectional = 3;</code>
     */
    bidirectional(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>directionn_unspec = 0;</code>
     */
    public static final int directionn_unspec_VALUE = 0;
    /**
     * <code>d2h = 1;</code>
     */
    public static final int d2h_VALUE = 1;
    /**
     * <code>h2d = 2;</code>
     */
    public static final int h2d_VALUE = 2;
    /**
     * <code>bidirectional = 3;</code>
     */
    public static final int bidirectional_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Direction valueOf(int value) {
      return forNumber(value);
    }

    public static Direction forNumber(int value) {
      switch (value) {
        case 0: return directionn_unspec;
        case 1: return d2h;
        case 2: return h2d;
        case 3: return bidirectional;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Direction>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Direction> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Direction>() {
            @java.lang.Override
            public Direction findValueByNumber(int number) {
              return Direction.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return DirectionVerifier.INSTANCE;
    }

    private static final class DirectionVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DirectionVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return Direction.forNumber(number) != null;
            }
          };

    private final int value;

    private Direction(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code RunType}
   */
  public enum RunType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>type_unspec = 0;</code>
     */
    type_unspec(0),
    /**
     * <code>live = 1;</code>
     */
    live(1),
    /**
     * <code>sim = 2;</code>
     */
    sim(2),
    /**
     * <code>post = 3;</code>
     */
    post(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>type_unspec = 0;</code>
     */
    public static final int type_unspec_VALUE = 0;
    /**
     * <code>live = 1;</code>
     */
    public static final int live_VALUE = 1;
    /**
     * <code>sim = 2;</code>
     */
    public static final int sim_VALUE = 2;
    /**
     * <code>post = 3;</code>
     */
    public static final int post_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static RunType valueOf(int value) {
      return forNumber(value);
    }

    public static RunType forNumber(int value) {
      switch (value) {
        case 0: return type_unspec;
        case 1: return live;
        case 2: return sim;
        case 3: return post;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<RunType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        RunType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<RunType>() {
            @java.lang.Override
            public RunType findValueByNumber(int number) {
              return RunType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return RunTypeVerifier.INSTANCE;
    }

    private static final class RunTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new RunTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return RunType.forNumber(number) != null;
            }
          };

    private final int value;

    private RunType(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code Axis}
   */
  public enum Axis
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>s = 0;</code>
     */
    s(0),
    /**
     * <code>x = 1;</code>
     */
    x(1),
    /**
     * <code>y = 2;</code>
     */
    y(2),
    /**
     * <code>z = 3;</code>
     */
    z(3),
    /**
     * <code>lx = 4;</code>
     */
    lx(4),
    /**
     * <code>ly = 5;</code>
     */
    ly(5),
    /**
     * <code>lz = 6;</code>
     */
    lz(6),
    /**
     * <code>gx = 7;</code>
     */
    gx(7),
    /**
     * <code>gy = 8;</code>
     */
    gy(8),
    /**
     * <code>gz = 10;</code>
     */
    gz(10),
    /**
     * <code>xyz = 11;</code>
     */
    xyz(11),
    /**
     * <code>gxyz = 12;</code>
     */
    gxyz(12),
    /**
     * <code>lxyz = 13;</code>
     */
    lxyz(13),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>s = 0;</code>
     */
    public static final int s_VALUE = 0;
    /**
     * <code>x = 1;</code>
     */
    public static final int x_VALUE = 1;
    /**
     * <code>y = 2;</code>
     */
    public static final int y_VALUE = 2;
    /**
     * <code>z = 3;</code>
     */
    public static final int z_VALUE = 3;
    /**
     * <code>lx = 4;</code>
     */
    public static final int lx_VALUE = 4;
    /**
     * <code>ly = 5;</code>
     */
    public static final int ly_VALUE = 5;
    /**
     * <code>lz = 6;</code>
     */
    public static final int lz_VALUE = 6;
    /**
     * <code>gx = 7;</code>
     */
    public static final int gx_VALUE = 7;
    /**
     * <code>gy = 8;</code>
     */
    public static final int gy_VALUE = 8;
    /**
     * <code>gz = 10;</code>
     */
    public static final int gz_VALUE = 10;
    /**
     * <code>xyz = 11;</code>
     */
    public static final int xyz_VALUE = 11;
    /**
     * <code>gxyz = 12;</code>
     */
    public static final int gxyz_VALUE = 12;
    /**
     * <code>lxyz = 13;</code>
     */
    public static final int lxyz_VALUE = 13;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Axis valueOf(int value) {
      return forNumber(value);
    }

    public static Axis forNumber(int value) {
      switch (value) {
        case 0: return s;
        case 1: return x;
        case 2: return y;
        case 3: return z;
        case 4: return lx;
        case 5: return ly;
        case 6: return lz;
        case 7: return gx;
        case 8: return gy;
        case 10: return gz;
        case 11: return xyz;
        case 12: return gxyz;
        case 13: return lxyz;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Axis>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Axis> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Axis>() {
            @java.lang.Override
            public Axis findValueByNumber(int number) {
              return Axis.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return AxisVerifier.INSTANCE;
    }

    private static final class AxisVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new AxisVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return Axis.forNumber(number) != null;
            }
          };

    private final int value;

    private Axis(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code Value}
   */
  public enum Value
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>val_unspec = 0;</code>
     */
    val_unspec(0),
    /**
     * <code>ang = 1;</code>
     */
    ang(1),
    /**
     * <code>pow = 2;</code>
     */
    pow(2),
    /**
     * <code>agv = 3;</code>
     */
    agv(3),
    /**
     * <code>acc = 4;</code>
     */
    acc(4),
    /**
     * <code>tor = 5;</code>
     */
    tor(5),
    /**
     * <code>frc = 6;</code>
     */
    frc(6),
    /**
     * <code>arm = 7;</code>
     */
    arm(7),
    /**
     * <code>cur = 8;</code>
     */
    cur(8),
    /**
     * <code>pos = 9;</code>
     */
    pos(9),
    /**
     * <code>vel = 10;</code>
     */
    vel(10),
    /**
     * <code>vol = 11;</code>
     */
    vol(11),
    /**
     * <code>tim = 12;</code>
     */
    tim(12),
    /**
     * <code>sta = 13;</code>
     */
    sta(13),
    /**
     * <code>str = 14;</code>
     */
    str(14),
    /**
     * <code>stf = 15;</code>
     */
    stf(15),
    /**
     * <code>cnt = 16;</code>
     */
    cnt(16),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>val_unspec = 0;</code>
     */
    public static final int val_unspec_VALUE = 0;
    /**
     * <code>ang = 1;</code>
     */
    public static final int ang_VALUE = 1;
    /**
     * <code>pow = 2;</code>
     */
    public static final int pow_VALUE = 2;
    /**
     * <code>agv = 3;</code>
     */
    public static final int agv_VALUE = 3;
    /**
     * <code>acc = 4;</code>
     */
    public static final int acc_VALUE = 4;
    /**
     * <code>tor = 5;</code>
     */
    public static final int tor_VALUE = 5;
    /**
     * <code>frc = 6;</code>
     */
    public static final int frc_VALUE = 6;
    /**
     * <code>arm = 7;</code>
     */
    public static final int arm_VALUE = 7;
    /**
     * <code>cur = 8;</code>
     */
    public static final int cur_VALUE = 8;
    /**
     * <code>pos = 9;</code>
     */
    public static final int pos_VALUE = 9;
    /**
     * <code>vel = 10;</code>
     */
    public static final int vel_VALUE = 10;
    /**
     * <code>vol = 11;</code>
     */
    public static final int vol_VALUE = 11;
    /**
     * <code>tim = 12;</code>
     */
    public static final int tim_VALUE = 12;
    /**
     * <code>sta = 13;</code>
     */
    public static final int sta_VALUE = 13;
    /**
     * <code>str = 14;</code>
     */
    public static final int str_VALUE = 14;
    /**
     * <code>stf = 15;</code>
     */
    public static final int stf_VALUE = 15;
    /**
     * <code>cnt = 16;</code>
     */
    public static final int cnt_VALUE = 16;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Value valueOf(int value) {
      return forNumber(value);
    }

    public static Value forNumber(int value) {
      switch (value) {
        case 0: return val_unspec;
        case 1: return ang;
        case 2: return pow;
        case 3: return agv;
        case 4: return acc;
        case 5: return tor;
        case 6: return frc;
        case 7: return arm;
        case 8: return cur;
        case 9: return pos;
        case 10: return vel;
        case 11: return vol;
        case 12: return tim;
        case 13: return sta;
        case 14: return str;
        case 15: return stf;
        case 16: return cnt;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Value>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Value> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Value>() {
            @java.lang.Override
            public Value findValueByNumber(int number) {
              return Value.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ValueVerifier.INSTANCE;
    }

    private static final class ValueVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ValueVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return Value.forNumber(number) != null;
            }
          };

    private final int value;

    private Value(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code Source}
   */
  public enum Source
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>src_unspec = 0;</code>
     */
    src_unspec(0),
    /**
     * <code>imu = 1;</code>
     */
    imu(1),
    /**
     * <code>enc = 2;</code>
     */
    enc(2),
    /**
     * <code>ldc = 3;</code>
     */
    ldc(3),
    /**
     * <code>mtr = 4;</code>
     */
    mtr(4),
    /**
     * <code>ose = 5;</code>
     */
    ose(5),
    /**
     * <code>emg = 6;</code>
     */
    emg(6),
    /**
     * <code>sfa = 7;</code>
     */
    sfa(7),
    /**
     * <code>gsm = 8;</code>
     */
    gsm(8),
    /**
     * <code>fctrl = 9;</code>
     */
    fctrl(9),
    /**
     * <code>mvctrl = 10;</code>
     */
    mvctrl(10),
    /**
     * <code>mpctrl = 11;</code>
     */
    mpctrl(11),
    /**
     * <code>mcctrl = 12;</code>
     */
    mcctrl(12),
    /**
     * <code>alg = 20;</code>
     */
    alg(20),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>src_unspec = 0;</code>
     */
    public static final int src_unspec_VALUE = 0;
    /**
     * <code>imu = 1;</code>
     */
    public static final int imu_VALUE = 1;
    /**
     * <code>enc = 2;</code>
     */
    public static final int enc_VALUE = 2;
    /**
     * <code>ldc = 3;</code>
     */
    public static final int ldc_VALUE = 3;
    /**
     * <code>mtr = 4;</code>
     */
    public static final int mtr_VALUE = 4;
    /**
     * <code>ose = 5;</code>
     */
    public static final int ose_VALUE = 5;
    /**
     * <code>emg = 6;</code>
     */
    public static final int emg_VALUE = 6;
    /**
     * <code>sfa = 7;</code>
     */
    public static final int sfa_VALUE = 7;
    /**
     * <code>gsm = 8;</code>
     */
    public static final int gsm_VALUE = 8;
    /**
     * <code>fctrl = 9;</code>
     */
    public static final int fctrl_VALUE = 9;
    /**
     * <code>mvctrl = 10;</code>
     */
    public static final int mvctrl_VALUE = 10;
    /**
     * <code>mpctrl = 11;</code>
     */
    public static final int mpctrl_VALUE = 11;
    /**
     * <code>mcctrl = 12;</code>
     */
    public static final int mcctrl_VALUE = 12;
    /**
     * <code>alg = 20;</code>
     */
    public static final int alg_VALUE = 20;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Source valueOf(int value) {
      return forNumber(value);
    }

    public static Source forNumber(int value) {
      switch (value) {
        case 0: return src_unspec;
        case 1: return imu;
        case 2: return enc;
        case 3: return ldc;
        case 4: return mtr;
        case 5: return ose;
        case 6: return emg;
        case 7: return sfa;
        case 8: return gsm;
        case 9: return fctrl;
        case 10: return mvctrl;
        case 11: return mpctrl;
        case 12: return mcctrl;
        case 20: return alg;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Source>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Source> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Source>() {
            @java.lang.Override
            public Source findValueByNumber(int number) {
              return Source.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return SourceVerifier.INSTANCE;
    }

    private static final class SourceVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SourceVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return Source.forNumber(number) != null;
            }
          };

    private final int value;

    private Source(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code Location}
   */
  public enum Location
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>loc_unspec = 0;</code>
     */
    loc_unspec(0),
    /**
     * <code>fot = 1;</code>
     */
    fot(1),
    /**
     * <code>ank = 2;</code>
     */
    ank(2),
    /**
     * <code>shk = 3;</code>
     */
    shk(3),
    /**
     * <code>kne = 4;</code>
     */
    kne(4),
    /**
     * <code>thg = 5;</code>
     */
    thg(5),
    /**
     * <code>pel = 6;</code>
     */
    pel(6),
    /**
     * <code>hip = 7;</code>
     */
    hip(7),
    /**
     * <code>xa = 8;</code>
     */
    xa(8),
    /**
     * <code>xap = 9;</code>
     */
    xap(9),
    /**
     * <code>xad = 10;</code>
     */
    xad(10),
    /**
     * <code>xk = 11;</code>
     */
    xk(11),
    /**
     * <code>xkf = 12;</code>
     */
    xkf(12),
    /**
     * <code>xke = 13;</code>
     */
    xke(13),
    /**
     * <code>xh = 14;</code>
     */
    xh(14),
    /**
     * <code>xhf = 15;</code>
     */
    xhf(15),
    /**
     * <code>xhe = 16;</code>
     */
    xhe(16),
    /**
     * <code>sol = 17;</code>
     */
    sol(17),
    /**
     * <code>gas = 18;</code>
     */
    gas(18),
    /**
     * <code>gmx = 19;</code>
     */
    gmx(19),
    /**
     * <code>rfm = 20;</code>
     */
    rfm(20),
    /**
     * <code>bfm = 21;</code>
     */
    bfm(21),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>loc_unspec = 0;</code>
     */
    public static final int loc_unspec_VALUE = 0;
    /**
     * <code>fot = 1;</code>
     */
    public static final int fot_VALUE = 1;
    /**
     * <code>ank = 2;</code>
     */
    public static final int ank_VALUE = 2;
    /**
     * <code>shk = 3;</code>
     */
    public static final int shk_VALUE = 3;
    /**
     * <code>kne = 4;</code>
     */
    public static final int kne_VALUE = 4;
    /**
     * <code>thg = 5;</code>
     */
    public static final int thg_VALUE = 5;
    /**
     * <code>pel = 6;</code>
     */
    public static final int pel_VALUE = 6;
    /**
     * <code>hip = 7;</code>
     */
    public static final int hip_VALUE = 7;
    /**
     * <code>xa = 8;</code>
     */
    public static final int xa_VALUE = 8;
    /**
     * <code>xap = 9;</code>
     */
    public static final int xap_VALUE = 9;
    /**
     * <code>xad = 10;</code>
     */
    public static final int xad_VALUE = 10;
    /**
     * <code>xk = 11;</code>
     */
    public static final int xk_VALUE = 11;
    /**
     * <code>xkf = 12;</code>
     */
    public static final int xkf_VALUE = 12;
    /**
     * <code>xke = 13;</code>
     */
    public static final int xke_VALUE = 13;
    /**
     * <code>xh = 14;</code>
     */
    public static final int xh_VALUE = 14;
    /**
     * <code>xhf = 15;</code>
     */
    public static final int xhf_VALUE = 15;
    /**
     * <code>xhe = 16;</code>
     */
    public static final int xhe_VALUE = 16;
    /**
     * <code>sol = 17;</code>
     */
    public static final int sol_VALUE = 17;
    /**
     * <code>gas = 18;</code>
     */
    public static final int gas_VALUE = 18;
    /**
     * <code>gmx = 19;</code>
     */
    public static final int gmx_VALUE = 19;
    /**
     * <code>rfm = 20;</code>
     */
    public static final int rfm_VALUE = 20;
    /**
     * <code>bfm = 21;</code>
     */
    public static final int bfm_VALUE = 21;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Location valueOf(int value) {
      return forNumber(value);
    }

    public static Location forNumber(int value) {
      switch (value) {
        case 0: return loc_unspec;
        case 1: return fot;
        case 2: return ank;
        case 3: return shk;
        case 4: return kne;
        case 5: return thg;
        case 6: return pel;
        case 7: return hip;
        case 8: return xa;
        case 9: return xap;
        case 10: return xad;
        case 11: return xk;
        case 12: return xkf;
        case 13: return xke;
        case 14: return xh;
        case 15: return xhf;
        case 16: return xhe;
        case 17: return sol;
        case 18: return gas;
        case 19: return gmx;
        case 20: return rfm;
        case 21: return bfm;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Location>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Location> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Location>() {
            @java.lang.Override
            public Location findValueByNumber(int number) {
              return Location.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return LocationVerifier.INSTANCE;
    }

    private static final class LocationVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new LocationVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return Location.forNumber(number) != null;
            }
          };

    private final int value;

    private Location(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code Qualifier}
   */
  public enum Qualifier
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>u = 0;</code>
     */
    u(0),
    /**
     * <code>l = 1;</code>
     */
    l(1),
    /**
     * <code>r = 2;</code>
     */
    r(2),
    /**
     * <code>b = 3;</code>
     */
    b(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>u = 0;</code>
     */
    public static final int u_VALUE = 0;
    /**
     * <code>l = 1;</code>
     */
    public static final int l_VALUE = 1;
    /**
     * <code>r = 2;</code>
     */
    public static final int r_VALUE = 2;
    /**
     * <code>b = 3;</code>
     */
    public static final int b_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Qualifier valueOf(int value) {
      return forNumber(value);
    }

    public static Qualifier forNumber(int value) {
      switch (value) {
        case 0: return u;
        case 1: return l;
        case 2: return r;
        case 3: return b;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Qualifier>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Qualifier> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Qualifier>() {
            @java.lang.Override
            public Qualifier findValueByNumber(int number) {
              return Qualifier.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return QualifierVerifier.INSTANCE;
    }

    private static final class QualifierVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new QualifierVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return Qualifier.forNumber(number) != null;
            }
          };

    private final int value;

    private Qualifier(int value) {
      this.value = value;
    }
  }

}
