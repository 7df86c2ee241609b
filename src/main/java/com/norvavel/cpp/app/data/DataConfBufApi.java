package com.norvavel.cpp.app.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DataConfBufApi {
    private DataConfBufApi() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static final class DataConf extends
            GeneratedMessageLite<
                    DataConf, DataConf.Builder> implements
            DataConfOrBuilder {

        private DataConf() {
            leg_ = emptyProtobufList();
            motor_ = emptyProtobufList();
            adt_ = emptyProtobufList();
        }

        public static final int LEG_FIELD_NUMBER = 1;
        private Internal.ProtobufList<DLeg> leg_;

        @Override
        public List<DLeg> getLegList() {
            return leg_;
        }

        public List<? extends DLegOrBuilder>
        getLegOrBuilderList() {
            return leg_;
        }

        @Override
        public int getLegCount() {
            return leg_.size();
        }

        @Override
        public DLeg getLeg(int index) {
            return leg_.get(index);
        }

        public DLegOrBuilder getLegOrBuilder(
                int index) {
            return leg_.get(index);
        }

        private void ensureLegIsMutable() {
            Internal.ProtobufList<DLeg> tmp = leg_;
            if (!tmp.isModifiable()) {
                leg_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setLeg(
                int index, DLeg value) {
            value.getClass();
            ensureLegIsMutable();
            leg_.set(index, value);
        }

        private void addLeg(DLeg value) {
            value.getClass();
            ensureLegIsMutable();
            leg_.add(value);
        }

        private void addLeg(
                int index, DLeg value) {
            value.getClass();
            ensureLegIsMutable();
            leg_.add(index, value);
        }

        private void addAllLeg(
                Iterable<? extends DLeg> values) {
            ensureLegIsMutable();
            AbstractMessageLite.addAll(
                    values, leg_);
        }

        private void clearLeg() {
            leg_ = emptyProtobufList();
        }

        private void removeLeg(int index) {
            ensureLegIsMutable();
            leg_.remove(index);
        }

        public static final int MOTOR_FIELD_NUMBER = 2;
        private Internal.ProtobufList<DMotor> motor_;

        @Override
        public List<DMotor> getMotorList() {
            return motor_;
        }

        public List<? extends DMotorOrBuilder>
        getMotorOrBuilderList() {
            return motor_;
        }

        @Override
        public int getMotorCount() {
            return motor_.size();
        }

        @Override
        public DMotor getMotor(int index) {
            return motor_.get(index);
        }

        public DMotorOrBuilder getMotorOrBuilder(
                int index) {
            return motor_.get(index);
        }

        private void ensureMotorIsMutable() {
            Internal.ProtobufList<DMotor> tmp = motor_;
            if (!tmp.isModifiable()) {
                motor_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setMotor(
                int index, DMotor value) {
            value.getClass();
            ensureMotorIsMutable();
            motor_.set(index, value);
        }

        private void addMotor(DMotor value) {
            value.getClass();
            ensureMotorIsMutable();
            motor_.add(value);
        }

        private void addMotor(
                int index, DMotor value) {
            value.getClass();
            ensureMotorIsMutable();
            motor_.add(index, value);
        }

        private void addAllMotor(
                Iterable<? extends DMotor> values) {
            ensureMotorIsMutable();
            AbstractMessageLite.addAll(
                    values, motor_);
        }

        private void clearMotor() {
            motor_ = emptyProtobufList();
        }

        private void removeMotor(int index) {
            ensureMotorIsMutable();
            motor_.remove(index);
        }

        public static final int SYSTEM_FIELD_NUMBER = 3;
        private DSystem system_;

        @Override
        public boolean hasSystem() {
            return system_ != null;
        }

        @Override
        public DSystem getSystem() {
            return system_ == null ? DSystem.getDefaultInstance() : system_;
        }

        private void setSystem(DSystem value) {
            value.getClass();
            system_ = value;
        }

        private void mergeSystem(DSystem value) {
            value.getClass();
            if (system_ != null &&
                    system_ != DSystem.getDefaultInstance()) {
                system_ =
                        DSystem.newBuilder(system_).mergeFrom(value).buildPartial();
            } else {
                system_ = value;
            }
        }

        private void clearSystem() {
            system_ = null;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        private void setTimestamp(long value) {
            timestamp_ = value;
        }

        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        public static final int ADT_FIELD_NUMBER = 5;
        private Internal.ProtobufList<AppDt> adt_;

        @Override
        public List<AppDt> getAdtList() {
            return adt_;
        }

        public List<? extends AppDtOrBuilder>
        getAdtOrBuilderList() {
            return adt_;
        }

        @Override
        public int getAdtCount() {
            return adt_.size();
        }

        @Override
        public AppDt getAdt(int index) {
            return adt_.get(index);
        }

        public AppDtOrBuilder getAdtOrBuilder(
                int index) {
            return adt_.get(index);
        }

        private void ensureAdtIsMutable() {
            Internal.ProtobufList<AppDt> tmp = adt_;
            if (!tmp.isModifiable()) {
                adt_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setAdt(
                int index, AppDt value) {
            value.getClass();
            ensureAdtIsMutable();
            adt_.set(index, value);
        }

        private void addAdt(AppDt value) {
            value.getClass();
            ensureAdtIsMutable();
            adt_.add(value);
        }

        private void addAdt(
                int index, AppDt value) {
            value.getClass();
            ensureAdtIsMutable();
            adt_.add(index, value);
        }

        private void addAllAdt(
                Iterable<? extends AppDt> values) {
            ensureAdtIsMutable();
            AbstractMessageLite.addAll(
                    values, adt_);
        }

        private void clearAdt() {
            adt_ = emptyProtobufList();
        }

        private void removeAdt(int index) {
            ensureAdtIsMutable();
            adt_.remove(index);
        }

        public static final int INDEX_FIELD_NUMBER = 6;
        private int index_;

        @Override
        public int getIndex() {
            return index_;
        }

        private void setIndex(int value) {

            index_ = value;
        }

        private void clearIndex() {

            index_ = 0;
        }

        public static final int MI0_FIELD_NUMBER = 7;
        private MiOut mi0_;

        @Override
        public boolean hasMi0() {
            return mi0_ != null;
        }

        @Override
        public MiOut getMi0() {
            return mi0_ == null ? MiOut.getDefaultInstance() : mi0_;
        }

        private void setMi0(MiOut value) {
            value.getClass();
            mi0_ = value;
        }

        private void mergeMi0(MiOut value) {
            value.getClass();
            if (mi0_ != null &&
                    mi0_ != MiOut.getDefaultInstance()) {
                mi0_ =
                        MiOut.newBuilder(mi0_).mergeFrom(value).buildPartial();
            } else {
                mi0_ = value;
            }
        }

        private void clearMi0() {
            mi0_ = null;
        }

        public static final int MI1_FIELD_NUMBER = 8;
        private MiOut mi1_;

        @Override
        public boolean hasMi1() {
            return mi1_ != null;
        }

        @Override
        public MiOut getMi1() {
            return mi1_ == null ? MiOut.getDefaultInstance() : mi1_;
        }

        private void setMi1(MiOut value) {
            value.getClass();
            mi1_ = value;
        }

        private void mergeMi1(MiOut value) {
            value.getClass();
            if (mi1_ != null &&
                    mi1_ != MiOut.getDefaultInstance()) {
                mi1_ =
                        MiOut.newBuilder(mi1_).mergeFrom(value).buildPartial();
            } else {
                mi1_ = value;
            }
        }

        private void clearMi1() {
            mi1_ = null;
        }

        public static final int FORCE_LEFT_FIELD_NUMBER = 9;
        private float forceLeft_;

        @Override
        public float getForceLeft() {
            return forceLeft_;
        }

        private void setForceLeft(float value) {

            forceLeft_ = value;
        }

        private void clearForceLeft() {

            forceLeft_ = 0F;
        }

        public static final int FORCE_RIGHT_FIELD_NUMBER = 10;
        private float forceRight_;

        @Override
        public float getForceRight() {
            return forceRight_;
        }

        private void setForceRight(float value) {

            forceRight_ = value;
        }

        private void clearForceRight() {

            forceRight_ = 0F;
        }

        public static DataConf parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static DataConf parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DataConf parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static DataConf parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DataConf parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static DataConf parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DataConf parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static DataConf parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DataConf parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DataConf parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DataConf parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static DataConf parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DataConf prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DataConf, Builder>
                implements
                DataConfOrBuilder {
            // Construct using DataConf.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public List<DLeg> getLegList() {
                return Collections.unmodifiableList(
                        instance.getLegList());
            }

            @Override
            public int getLegCount() {
                return instance.getLegCount();
            }

            @Override
            public DLeg getLeg(int index) {
                return instance.getLeg(index);
            }

            public Builder setLeg(
                    int index, DLeg value) {
                copyOnWrite();
                instance.setLeg(index, value);
                return this;
            }

            public Builder setLeg(
                    int index, DLeg.Builder builderForValue) {
                copyOnWrite();
                instance.setLeg(index,
                        builderForValue.build());
                return this;
            }

            public Builder addLeg(DLeg value) {
                copyOnWrite();
                instance.addLeg(value);
                return this;
            }

            public Builder addLeg(
                    int index, DLeg value) {
                copyOnWrite();
                instance.addLeg(index, value);
                return this;
            }

            public Builder addLeg(
                    DLeg.Builder builderForValue) {
                copyOnWrite();
                instance.addLeg(builderForValue.build());
                return this;
            }

            public Builder addLeg(
                    int index, DLeg.Builder builderForValue) {
                copyOnWrite();
                instance.addLeg(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllLeg(
                    Iterable<? extends DLeg> values) {
                copyOnWrite();
                instance.addAllLeg(values);
                return this;
            }

            public Builder clearLeg() {
                copyOnWrite();
                instance.clearLeg();
                return this;
            }

            public Builder removeLeg(int index) {
                copyOnWrite();
                instance.removeLeg(index);
                return this;
            }

            @Override
            public List<DMotor> getMotorList() {
                return Collections.unmodifiableList(
                        instance.getMotorList());
            }

            @Override
            public int getMotorCount() {
                return instance.getMotorCount();
            }

            @Override
            public DMotor getMotor(int index) {
                return instance.getMotor(index);
            }

            public Builder setMotor(
                    int index, DMotor value) {
                copyOnWrite();
                instance.setMotor(index, value);
                return this;
            }

            public Builder setMotor(
                    int index, DMotor.Builder builderForValue) {
                copyOnWrite();
                instance.setMotor(index,
                        builderForValue.build());
                return this;
            }

            public Builder addMotor(DMotor value) {
                copyOnWrite();
                instance.addMotor(value);
                return this;
            }

            public Builder addMotor(
                    int index, DMotor value) {
                copyOnWrite();
                instance.addMotor(index, value);
                return this;
            }

            public Builder addMotor(
                    DMotor.Builder builderForValue) {
                copyOnWrite();
                instance.addMotor(builderForValue.build());
                return this;
            }

            public Builder addMotor(
                    int index, DMotor.Builder builderForValue) {
                copyOnWrite();
                instance.addMotor(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllMotor(
                    Iterable<? extends DMotor> values) {
                copyOnWrite();
                instance.addAllMotor(values);
                return this;
            }

            public Builder clearMotor() {
                copyOnWrite();
                instance.clearMotor();
                return this;
            }

            public Builder removeMotor(int index) {
                copyOnWrite();
                instance.removeMotor(index);
                return this;
            }

            @Override
            public boolean hasSystem() {
                return instance.hasSystem();
            }

            @Override
            public DSystem getSystem() {
                return instance.getSystem();
            }

            public Builder setSystem(DSystem value) {
                copyOnWrite();
                instance.setSystem(value);
                return this;
            }

            public Builder setSystem(
                    DSystem.Builder builderForValue) {
                copyOnWrite();
                instance.setSystem(builderForValue.build());
                return this;
            }

            public Builder mergeSystem(DSystem value) {
                copyOnWrite();
                instance.mergeSystem(value);
                return this;
            }

            public Builder clearSystem() {
                copyOnWrite();
                instance.clearSystem();
                return this;
            }

            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            @Override
            public List<AppDt> getAdtList() {
                return Collections.unmodifiableList(
                        instance.getAdtList());
            }

            @Override
            public int getAdtCount() {
                return instance.getAdtCount();
            }

            @Override
            public AppDt getAdt(int index) {
                return instance.getAdt(index);
            }

            public Builder setAdt(
                    int index, AppDt value) {
                copyOnWrite();
                instance.setAdt(index, value);
                return this;
            }

            public Builder setAdt(
                    int index, AppDt.Builder builderForValue) {
                copyOnWrite();
                instance.setAdt(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAdt(AppDt value) {
                copyOnWrite();
                instance.addAdt(value);
                return this;
            }

            public Builder addAdt(
                    int index, AppDt value) {
                copyOnWrite();
                instance.addAdt(index, value);
                return this;
            }

            public Builder addAdt(
                    AppDt.Builder builderForValue) {
                copyOnWrite();
                instance.addAdt(builderForValue.build());
                return this;
            }

            public Builder addAdt(
                    int index, AppDt.Builder builderForValue) {
                copyOnWrite();
                instance.addAdt(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllAdt(
                    Iterable<? extends AppDt> values) {
                copyOnWrite();
                instance.addAllAdt(values);
                return this;
            }

            public Builder clearAdt() {
                copyOnWrite();
                instance.clearAdt();
                return this;
            }

            public Builder removeAdt(int index) {
                copyOnWrite();
                instance.removeAdt(index);
                return this;
            }

            @Override
            public int getIndex() {
                return instance.getIndex();
            }

            public Builder setIndex(int value) {
                copyOnWrite();
                instance.setIndex(value);
                return this;
            }

            public Builder clearIndex() {
                copyOnWrite();
                instance.clearIndex();
                return this;
            }

            @Override
            public boolean hasMi0() {
                return instance.hasMi0();
            }

            @Override
            public MiOut getMi0() {
                return instance.getMi0();
            }

            public Builder setMi0(MiOut value) {
                copyOnWrite();
                instance.setMi0(value);
                return this;
            }

            public Builder setMi0(
                    MiOut.Builder builderForValue) {
                copyOnWrite();
                instance.setMi0(builderForValue.build());
                return this;
            }

            public Builder mergeMi0(MiOut value) {
                copyOnWrite();
                instance.mergeMi0(value);
                return this;
            }

            public Builder clearMi0() {
                copyOnWrite();
                instance.clearMi0();
                return this;
            }

            @Override
            public boolean hasMi1() {
                return instance.hasMi1();
            }

            @Override
            public MiOut getMi1() {
                return instance.getMi1();
            }

            public Builder setMi1(MiOut value) {
                copyOnWrite();
                instance.setMi1(value);
                return this;
            }

            public Builder setMi1(
                    MiOut.Builder builderForValue) {
                copyOnWrite();
                instance.setMi1(builderForValue.build());
                return this;
            }

            public Builder mergeMi1(MiOut value) {
                copyOnWrite();
                instance.mergeMi1(value);
                return this;
            }

            public Builder clearMi1() {
                copyOnWrite();
                instance.clearMi1();
                return this;
            }

            @Override
            public float getForceLeft() {
                return instance.getForceLeft();
            }

            public Builder setForceLeft(float value) {
                copyOnWrite();
                instance.setForceLeft(value);
                return this;
            }

            public Builder clearForceLeft() {
                copyOnWrite();
                instance.clearForceLeft();
                return this;
            }

            @Override
            public float getForceRight() {
                return instance.getForceRight();
            }

            public Builder setForceRight(float value) {
                copyOnWrite();
                instance.setForceRight(value);
                return this;
            }

            public Builder clearForceRight() {
                copyOnWrite();
                instance.clearForceRight();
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
                    return new DataConf();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "leg_",
                            DLeg.class,
                            "motor_",
                            DMotor.class,
                            "system_",
                            "timestamp_",
                            "adt_",
                            AppDt.class,
                            "index_",
                            "mi0_",
                            "mi1_",
                            "forceLeft_",
                            "forceRight_",
                    };
                    String info =
                            "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0003\u0000\u0001" +
                                    "\u001b\u0002\u001b\u0003\t\u0004\u0003\u0005\u001b\u0006\u000b\u0007\t\b\t" +
                                    "\t\u0001\n\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<DataConf> parser = PARSER;
                    if (parser == null) {
                        synchronized (DataConf.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<DataConf>(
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

        private static final DataConf DEFAULT_INSTANCE;

        static {
            DataConf defaultInstance = new DataConf();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    DataConf.class, defaultInstance);
        }

        public static DataConf getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<DataConf> PARSER;

        public static com.google.protobuf.Parser<DataConf> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DataConfOrBuilder extends

            MessageLiteOrBuilder {

        /**
         * <code>repeated DLeg leg = 1;</code>
         */
        java.util.List<DLeg>
        getLegList();

        /**
         * <code>repeated DLeg leg = 1;</code>
         */
        DLeg getLeg(int index);

        /**
         * <code>repeated DLeg leg = 1;</code>
         */
        int getLegCount();

        /**
         * <code>repeated DMotor motor = 2;</code>
         */
        java.util.List<DMotor>
        getMotorList();

        /**
         * <code>repeated DMotor motor = 2;</code>
         */
        DMotor getMotor(int index);

        /**
         * <code>repeated DMotor motor = 2;</code>
         */
        int getMotorCount();

        /**
         * <code>DSystem system = 3;</code>
         */
        boolean hasSystem();

        /**
         * <code>DSystem system = 3;</code>
         */
        DSystem getSystem();

        /**
         * <code>uint64 timestamp = 4;</code>
         */
        long getTimestamp();

        /**
         * <code>repeated AppDt adt = 5;</code>
         */
        java.util.List<AppDt>
        getAdtList();

        /**
         * <code>repeated AppDt adt = 5;</code>
         */
        AppDt getAdt(int index);

        /**
         * <code>repeated AppDt adt = 5;</code>
         */
        int getAdtCount();

        /**
         * <code>uint32 index = 6;</code>
         */
        int getIndex();

        /**
         * <code>MiOut mi0 = 7;</code>
         */
        boolean hasMi0();

        /**
         * <code>MiOut mi0 = 7;</code>
         */
        MiOut getMi0();

        /**
         * <code>MiOut mi1 = 8;</code>
         */
        boolean hasMi1();

        /**
         * <code>MiOut mi1 = 8;</code>
         */
        MiOut getMi1();

        /**
         * <code>float force_left = 9;</code>
         */
        float getForceLeft();

        /**
         * <code>float force_right = 10;</code>
         */
        float getForceRight();
    }

    public static final class MiOut extends
            GeneratedMessageLite<
                    MiOut, MiOut.Builder> implements
            MiOutOrBuilder {

        private MiOut() {
            data_ = emptyFloatList();
        }

        public static final int DATA_FIELD_NUMBER = 1;
        private Internal.FloatList data_;

        @Override
        public List<Float>
        getDataList() {
            return data_;
        }

        @Override
        public int getDataCount() {
            return data_.size();
        }

        @Override
        public float getData(int index) {
            return data_.getFloat(index);
        }

        private int dataMemoizedSerializedSize = -1;

        private void ensureDataIsMutable() {
            Internal.FloatList tmp = data_;
            if (!tmp.isModifiable()) {
                data_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setData(
                int index, float value) {
            ensureDataIsMutable();
            data_.setFloat(index, value);
        }

        private void addData(float value) {
            ensureDataIsMutable();
            data_.addFloat(value);
        }

        private void addAllData(
                Iterable<? extends Float> values) {
            ensureDataIsMutable();
            AbstractMessageLite.addAll(
                    values, data_);
        }

        private void clearData() {
            data_ = emptyFloatList();
        }

        public static MiOut parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static MiOut parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MiOut parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static MiOut parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MiOut parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static MiOut parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MiOut parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static MiOut parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MiOut parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MiOut parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MiOut parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static MiOut parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MiOut prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MiOut, Builder>
                implements
                MiOutOrBuilder {
            // Construct using MiOut.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public List<Float>
            getDataList() {
                return Collections.unmodifiableList(
                        instance.getDataList());
            }

            @Override
            public int getDataCount() {
                return instance.getDataCount();
            }

            @Override
            public float getData(int index) {
                return instance.getData(index);
            }

            public Builder setData(
                    int index, float value) {
                copyOnWrite();
                instance.setData(index, value);
                return this;
            }

            public Builder addData(float value) {
                copyOnWrite();
                instance.addData(value);
                return this;
            }

            public Builder addAllData(
                    Iterable<? extends Float> values) {
                copyOnWrite();
                instance.addAllData(values);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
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
                    return new MiOut();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "data_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000" +
                                    "\u0001$";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<MiOut> parser = PARSER;
                    if (parser == null) {
                        synchronized (MiOut.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MiOut>(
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

        private static final MiOut DEFAULT_INSTANCE;

        static {
            MiOut defaultInstance = new MiOut();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    MiOut.class, defaultInstance);
        }

        public static MiOut getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<MiOut> PARSER;

        public static com.google.protobuf.Parser<MiOut> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MiOutOrBuilder extends

            MessageLiteOrBuilder {

        /**
         * <code>repeated float data = 1;</code>
         */
        java.util.List<Float> getDataList();

        /**
         * <code>repeated float data = 1;</code>
         */
        int getDataCount();

        /**
         * <code>repeated float data = 1;</code>
         */
        float getData(int index);
    }

    public static final class DLeg extends
            GeneratedMessageLite<
                    DLeg, DLeg.Builder> implements
            DLegOrBuilder {

        private DLeg() {
        }

        public static final int FORCE_FIELD_NUMBER = 1;
        private float force_;

        @Override
        public float getForce() {
            return force_;
        }

        private void setForce(float value) {

            force_ = value;
        }

        private void clearForce() {

            force_ = 0F;
        }

        public static final int GYRO_FIELD_NUMBER = 2;
        private float gyro_;

        @Override
        public float getGyro() {
            return gyro_;
        }

        private void setGyro(float value) {

            gyro_ = value;
        }

        private void clearGyro() {

            gyro_ = 0F;
        }

        public static final int ACCEL_FIELD_NUMBER = 3;
        private float accel_;

        @Override
        public float getAccel() {
            return accel_;
        }

        private void setAccel(float value) {

            accel_ = value;
        }

        private void clearAccel() {

            accel_ = 0F;
        }

        public static final int GAIT_FIELD_NUMBER = 4;
        private float gait_;

        @Override
        public float getGait() {
            return gait_;
        }

        private void setGait(float value) {

            gait_ = value;
        }

        private void clearGait() {

            gait_ = 0F;
        }

        public static final int HIP_FIELD_NUMBER = 5;
        private float hip_;

        @Override
        public float getHip() {
            return hip_;
        }

        private void setHip(float value) {

            hip_ = value;
        }

        private void clearHip() {

            hip_ = 0F;
        }

        public static final int KNEE_FIELD_NUMBER = 6;
        private float knee_;

        @Override
        public float getKnee() {
            return knee_;
        }

        private void setKnee(float value) {

            knee_ = value;
        }

        private void clearKnee() {

            knee_ = 0F;
        }

        public static final int ANKLE_FIELD_NUMBER = 7;
        private float ankle_;

        @Override
        public float getAnkle() {
            return ankle_;
        }

        private void setAnkle(float value) {

            ankle_ = value;
        }

        private void clearAnkle() {

            ankle_ = 0F;
        }

        public static final int CALF_FIELD_NUMBER = 8;
        private float calf_;

        @Override
        public float getCalf() {
            return calf_;
        }

        private void setCalf(float value) {

            calf_ = value;
        }

        private void clearCalf() {

            calf_ = 0F;
        }

        public static final int INSTEP_FIELD_NUMBER = 9;
        private float instep_;

        @Override
        public float getInstep() {
            return instep_;
        }

        private void setInstep(float value) {

            instep_ = value;
        }

        private void clearInstep() {

            instep_ = 0F;
        }

        public static final int THIGH_FIELD_NUMBER = 10;
        private float thigh_;

        @Override
        public float getThigh() {
            return thigh_;
        }

        private void setThigh(float value) {

            thigh_ = value;
        }

        private void clearThigh() {

            thigh_ = 0F;
        }

        public static DLeg parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static DLeg parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DLeg parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static DLeg parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DLeg parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static DLeg parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DLeg parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static DLeg parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DLeg parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DLeg parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DLeg parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static DLeg parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DLeg prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DLeg, Builder>
                implements
                DLegOrBuilder {
            // Construct using DLeg.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public float getForce() {
                return instance.getForce();
            }

            public Builder setForce(float value) {
                copyOnWrite();
                instance.setForce(value);
                return this;
            }

            public Builder clearForce() {
                copyOnWrite();
                instance.clearForce();
                return this;
            }

            @Override
            public float getGyro() {
                return instance.getGyro();
            }

            public Builder setGyro(float value) {
                copyOnWrite();
                instance.setGyro(value);
                return this;
            }

            public Builder clearGyro() {
                copyOnWrite();
                instance.clearGyro();
                return this;
            }

            @Override
            public float getAccel() {
                return instance.getAccel();
            }

            public Builder setAccel(float value) {
                copyOnWrite();
                instance.setAccel(value);
                return this;
            }

            public Builder clearAccel() {
                copyOnWrite();
                instance.clearAccel();
                return this;
            }

            @Override
            public float getGait() {
                return instance.getGait();
            }

            public Builder setGait(float value) {
                copyOnWrite();
                instance.setGait(value);
                return this;
            }

            public Builder clearGait() {
                copyOnWrite();
                instance.clearGait();
                return this;
            }

            @Override
            public float getHip() {
                return instance.getHip();
            }

            public Builder setHip(float value) {
                copyOnWrite();
                instance.setHip(value);
                return this;
            }

            public Builder clearHip() {
                copyOnWrite();
                instance.clearHip();
                return this;
            }

            @Override
            public float getKnee() {
                return instance.getKnee();
            }

            public Builder setKnee(float value) {
                copyOnWrite();
                instance.setKnee(value);
                return this;
            }

            public Builder clearKnee() {
                copyOnWrite();
                instance.clearKnee();
                return this;
            }

            @Override
            public float getAnkle() {
                return instance.getAnkle();
            }

            public Builder setAnkle(float value) {
                copyOnWrite();
                instance.setAnkle(value);
                return this;
            }

            public Builder clearAnkle() {
                copyOnWrite();
                instance.clearAnkle();
                return this;
            }

            @Override
            public float getCalf() {
                return instance.getCalf();
            }

            public Builder setCalf(float value) {
                copyOnWrite();
                instance.setCalf(value);
                return this;
            }

            public Builder clearCalf() {
                copyOnWrite();
                instance.clearCalf();
                return this;
            }

            @Override
            public float getInstep() {
                return instance.getInstep();
            }

            public Builder setInstep(float value) {
                copyOnWrite();
                instance.setInstep(value);
                return this;
            }

            public Builder clearInstep() {
                copyOnWrite();
                instance.clearInstep();
                return this;
            }

            @Override
            public float getThigh() {
                return instance.getThigh();
            }

            public Builder setThigh(float value) {
                copyOnWrite();
                instance.setThigh(value);
                return this;
            }

            public Builder clearThigh() {
                copyOnWrite();
                instance.clearThigh();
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
                    return new DLeg();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "force_",
                            "gyro_",
                            "accel_",
                            "gait_",
                            "hip_",
                            "knee_",
                            "ankle_",
                            "calf_",
                            "instep_",
                            "thigh_",
                    };
                    String info =
                            "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0001\u0002\u0001" +
                                    "\u0003\u0001\u0004\u0001\u0005\u0001\u0006\u0001\u0007\u0001\b\u0001\t\u0001" +
                                    "\n\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<DLeg> parser = PARSER;
                    if (parser == null) {
                        synchronized (DLeg.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<DLeg>(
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

        private static final DLeg DEFAULT_INSTANCE;

        static {
            DLeg defaultInstance = new DLeg();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    DLeg.class, defaultInstance);
        }

        public static DLeg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<DLeg> PARSER;

        public static com.google.protobuf.Parser<DLeg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DLegOrBuilder extends

            MessageLiteOrBuilder {

        /**
         * <code>float force = 1;</code>
         */
        float getForce();

        /**
         * <code>float gyro = 2;</code>
         */
        float getGyro();

        /**
         * <code>float accel = 3;</code>
         */
        float getAccel();

        /**
         * <code>float gait = 4;</code>
         */
        float getGait();

        /**
         * <code>float hip = 5;</code>
         */
        float getHip();

        /**
         * <code>float knee = 6;</code>
         */
        float getKnee();

        /**
         * <code>float ankle = 7;</code>
         */
        float getAnkle();

        /**
         * <code>float calf = 8;</code>
         */
        float getCalf();

        /**
         * <code>float instep = 9;</code>
         */
        float getInstep();

        /**
         * <code>float thigh = 10;</code>
         */
        float getThigh();
    }

    public static final class DMotor extends
            GeneratedMessageLite<
                    DMotor, DMotor.Builder> implements
            DMotorOrBuilder {

        private DMotor() {
        }

        public static final int POS_FIELD_NUMBER = 1;
        private float pos_;

        @Override
        public float getPos() {
            return pos_;
        }

        private void setPos(float value) {

            pos_ = value;
        }

        private void clearPos() {

            pos_ = 0F;
        }

        public static final int VEL_FIELD_NUMBER = 2;
        private float vel_;

        @Override
        public float getVel() {
            return vel_;
        }

        private void setVel(float value) {

            vel_ = value;
        }

        private void clearVel() {

            vel_ = 0F;
        }

        public static final int CUR_FIELD_NUMBER = 3;
        private float cur_;

        @Override
        public float getCur() {
            return cur_;
        }

        private void setCur(float value) {

            cur_ = value;
        }

        private void clearCur() {

            cur_ = 0F;
        }

        public static final int POS_REQ_FIELD_NUMBER = 4;
        private float posReq_;

        @Override
        public float getPosReq() {
            return posReq_;
        }

        private void setPosReq(float value) {

            posReq_ = value;
        }

        private void clearPosReq() {

            posReq_ = 0F;
        }

        public static final int TEMP_FIELD_NUMBER = 5;
        private float temp_;

        @Override
        public float getTemp() {
            return temp_;
        }

        private void setTemp(float value) {

            temp_ = value;
        }

        private void clearTemp() {

            temp_ = 0F;
        }

        public static DMotor parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static DMotor parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DMotor parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static DMotor parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DMotor parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static DMotor parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DMotor parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static DMotor parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DMotor parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DMotor parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DMotor parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static DMotor parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DMotor prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DMotor, Builder>
                implements
                DMotorOrBuilder {
            // Construct using DMotor.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public float getPos() {
                return instance.getPos();
            }

            public Builder setPos(float value) {
                copyOnWrite();
                instance.setPos(value);
                return this;
            }

            public Builder clearPos() {
                copyOnWrite();
                instance.clearPos();
                return this;
            }

            @Override
            public float getVel() {
                return instance.getVel();
            }

            public Builder setVel(float value) {
                copyOnWrite();
                instance.setVel(value);
                return this;
            }

            public Builder clearVel() {
                copyOnWrite();
                instance.clearVel();
                return this;
            }

            @Override
            public float getCur() {
                return instance.getCur();
            }

            public Builder setCur(float value) {
                copyOnWrite();
                instance.setCur(value);
                return this;
            }

            public Builder clearCur() {
                copyOnWrite();
                instance.clearCur();
                return this;
            }

            @Override
            public float getPosReq() {
                return instance.getPosReq();
            }

            public Builder setPosReq(float value) {
                copyOnWrite();
                instance.setPosReq(value);
                return this;
            }

            public Builder clearPosReq() {
                copyOnWrite();
                instance.clearPosReq();
                return this;
            }

            @Override
            public float getTemp() {
                return instance.getTemp();
            }

            public Builder setTemp(float value) {
                copyOnWrite();
                instance.setTemp(value);
                return this;
            }

            public Builder clearTemp() {
                copyOnWrite();
                instance.clearTemp();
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
                    return new DMotor();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "pos_",
                            "vel_",
                            "cur_",
                            "posReq_",
                            "temp_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0001" +
                                    "\u0002\u0001\u0003\u0001\u0004\u0001\u0005\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<DMotor> parser = PARSER;
                    if (parser == null) {
                        synchronized (DMotor.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<DMotor>(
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

        private static final DMotor DEFAULT_INSTANCE;

        static {
            DMotor defaultInstance = new DMotor();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    DMotor.class, defaultInstance);
        }

        public static DMotor getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<DMotor> PARSER;

        public static com.google.protobuf.Parser<DMotor> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DMotorOrBuilder extends

            MessageLiteOrBuilder {

        /**
         * <code>float pos = 1;</code>
         */
        float getPos();

        /**
         * <code>float vel = 2;</code>
         */
        float getVel();

        /**
         * <code>float cur = 3;</code>
         */
        float getCur();

        /**
         * <code>float pos_req = 4;</code>
         */
        float getPosReq();

        /**
         * <code>float temp = 5;</code>
         */
        float getTemp();
    }

    public static final class AppDt extends
            GeneratedMessageLite<
                    AppDt, AppDt.Builder> implements
            AppDtOrBuilder {

        private AppDt() {
            datas_ = emptyFloatList();
        }

        public static final int DATAS_FIELD_NUMBER = 2;
        private Internal.FloatList datas_;

        @Override
        public List<Float>
        getDatasList() {
            return datas_;
        }

        @Override
        public int getDatasCount() {
            return datas_.size();
        }

        @Override
        public float getDatas(int index) {
            return datas_.getFloat(index);
        }

        private int datasMemoizedSerializedSize = -1;

        private void ensureDatasIsMutable() {
            Internal.FloatList tmp = datas_;
            if (!tmp.isModifiable()) {
                datas_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setDatas(
                int index, float value) {
            ensureDatasIsMutable();
            datas_.setFloat(index, value);
        }

        private void addDatas(float value) {
            ensureDatasIsMutable();
            datas_.addFloat(value);
        }

        private void addAllDatas(
                Iterable<? extends Float> values) {
            ensureDatasIsMutable();
            AbstractMessageLite.addAll(
                    values, datas_);
        }

        private void clearDatas() {
            datas_ = emptyFloatList();
        }

        public static AppDt parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static AppDt parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppDt parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static AppDt parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppDt parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static AppDt parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppDt parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static AppDt parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppDt parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AppDt parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppDt parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static AppDt parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AppDt prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AppDt, Builder>
                implements
                AppDtOrBuilder {
            // Construct using AppDt.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public List<Float>
            getDatasList() {
                return Collections.unmodifiableList(
                        instance.getDatasList());
            }

            @Override
            public int getDatasCount() {
                return instance.getDatasCount();
            }

            @Override
            public float getDatas(int index) {
                return instance.getDatas(index);
            }

            public Builder setDatas(
                    int index, float value) {
                copyOnWrite();
                instance.setDatas(index, value);
                return this;
            }

            public Builder addDatas(float value) {
                copyOnWrite();
                instance.addDatas(value);
                return this;
            }

            public Builder addAllDatas(
                    Iterable<? extends Float> values) {
                copyOnWrite();
                instance.addAllDatas(values);
                return this;
            }

            public Builder clearDatas() {
                copyOnWrite();
                instance.clearDatas();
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
                    return new AppDt();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "datas_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000" +
                                    "\u0002$";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<AppDt> parser = PARSER;
                    if (parser == null) {
                        synchronized (AppDt.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AppDt>(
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

        private static final AppDt DEFAULT_INSTANCE;

        static {
            AppDt defaultInstance = new AppDt();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AppDt.class, defaultInstance);
        }

        public static AppDt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AppDt> PARSER;

        public static com.google.protobuf.Parser<AppDt> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface AppDtOrBuilder extends

            MessageLiteOrBuilder {

        /**
         * <code>repeated float datas = 2;</code>
         */
        java.util.List<Float> getDatasList();

        /**
         * <code>repeated float datas = 2;</code>
         */
        int getDatasCount();

        /**
         * <code>repeated float datas = 2;</code>
         */
        float getDatas(int index);
    }

    public static final class DSystem extends
            GeneratedMessageLite<
                    DSystem, DSystem.Builder> implements
            DSystemOrBuilder {

        private DSystem() {
        }

        public static final int TEMP_FIELD_NUMBER = 1;
        private float temp_;

        @Override
        public float getTemp() {
            return temp_;
        }

        private void setTemp(float value) {

            temp_ = value;
        }

        private void clearTemp() {

            temp_ = 0F;
        }

        public static final int SPEED_FIELD_NUMBER = 2;
        private float speed_;

        @Override
        public float getSpeed() {
            return speed_;
        }

        private void setSpeed(float value) {

            speed_ = value;
        }

        private void clearSpeed() {

            speed_ = 0F;
        }

        public static final int VOLTAGE_FIELD_NUMBER = 3;
        private float voltage_;

        @Override
        public float getVoltage() {
            return voltage_;
        }

        private void setVoltage(float value) {

            voltage_ = value;
        }

        private void clearVoltage() {

            voltage_ = 0F;
        }

        public static final int CURRENT_FIELD_NUMBER = 4;
        private float current_;

        @Override
        public float getCurrent() {
            return current_;
        }

        private void setCurrent(float value) {

            current_ = value;
        }

        private void clearCurrent() {

            current_ = 0F;
        }

        public static DSystem parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static DSystem parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DSystem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static DSystem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DSystem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static DSystem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DSystem parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static DSystem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DSystem parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DSystem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DSystem parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static DSystem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DSystem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DSystem, Builder>
                implements
                DSystemOrBuilder {
            // Construct using DSystem.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public float getTemp() {
                return instance.getTemp();
            }

            public Builder setTemp(float value) {
                copyOnWrite();
                instance.setTemp(value);
                return this;
            }

            public Builder clearTemp() {
                copyOnWrite();
                instance.clearTemp();
                return this;
            }

            @Override
            public float getSpeed() {
                return instance.getSpeed();
            }

            public Builder setSpeed(float value) {
                copyOnWrite();
                instance.setSpeed(value);
                return this;
            }

            public Builder clearSpeed() {
                copyOnWrite();
                instance.clearSpeed();
                return this;
            }

            @Override
            public float getVoltage() {
                return instance.getVoltage();
            }

            public Builder setVoltage(float value) {
                copyOnWrite();
                instance.setVoltage(value);
                return this;
            }

            public Builder clearVoltage() {
                copyOnWrite();
                instance.clearVoltage();
                return this;
            }

            @Override
            public float getCurrent() {
                return instance.getCurrent();
            }

            public Builder setCurrent(float value) {
                copyOnWrite();
                instance.setCurrent(value);
                return this;
            }

            public Builder clearCurrent() {
                copyOnWrite();
                instance.clearCurrent();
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
                    return new DSystem();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "temp_",
                            "speed_",
                            "voltage_",
                            "current_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0001" +
                                    "\u0002\u0001\u0003\u0001\u0004\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<DSystem> parser = PARSER;
                    if (parser == null) {
                        synchronized (DSystem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<DSystem>(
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

        private static final DSystem DEFAULT_INSTANCE;

        static {
            DSystem defaultInstance = new DSystem();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    DSystem.class, defaultInstance);
        }

        public static DSystem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<DSystem> PARSER;

        public static com.google.protobuf.Parser<DSystem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DSystemOrBuilder extends

            MessageLiteOrBuilder {

        /**
         * <code>float temp = 1;</code>
         */
        float getTemp();

        /**
         * <code>float speed = 2;</code>
         */
        float getSpeed();

        /**
         * <code>float voltage = 3;</code>
         */
        float getVoltage();

        /**
         * <code>float current = 4;</code>
         */
        float getCurrent();
    }
}
