package unnamed;

public final class BoardInfo {
  private BoardInfo() {}

  /**
   * Protobuf enum {@code unnamed.ProjectId}
   */
  public enum ProjectId
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_PROJECT_ID = 0;</code>
     */
    UNKNOWN_PROJECT_ID(0),
    /**
     * <code>RELINK = 1;</code>
     */
    RELINK(1),
    /**
     * <code>REGO = 10;</code>
     */
    REGO(10),
    /**
     * <code>KNEE = 20;</code>
     */
    KNEE(20),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_PROJECT_ID = 0;</code>
     */
    public static final int UNKNOWN_PROJECT_ID_VALUE = 0;
    /**
     * <code>RELINK = 1;</code>
     */
    public static final int RELINK_VALUE = 1;
    /**
     * <code>REGO = 10;</code>
     */
    public static final int REGO_VALUE = 10;
    /**
     * <code>KNEE = 20;</code>
     */
    public static final int KNEE_VALUE = 20;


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
    public static ProjectId valueOf(int value) {
      return forNumber(value);
    }

    public static ProjectId forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_PROJECT_ID;
        case 1: return RELINK;
        case 10: return REGO;
        case 20: return KNEE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ProjectId>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ProjectId> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ProjectId>() {
            public ProjectId findValueByNumber(int number) {
              return ProjectId.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ProjectIdVerifier.INSTANCE;
    }

    private static final class ProjectIdVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ProjectIdVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return ProjectId.forNumber(number) != null;
            }
          };

    private final int value;

    private ProjectId(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:unnamed.ProjectId)
  }

  /**
   * Protobuf enum {@code unnamed.BoardId}
   */
  public enum BoardId
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_BOARD_ID = 0;</code>
     */
    UNKNOWN_BOARD_ID(0),
    /**
     * <code>MAIN_BOARD = 10;</code>
     */
    MAIN_BOARD(10),
    /**
     * <code>LEG_BOARD = 20;</code>
     */
    LEG_BOARD(20),
    /**
     * <code>DRIVER_BOARD = 30;</code>
     */
    DRIVER_BOARD(30),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_BOARD_ID = 0;</code>
     */
    public static final int UNKNOWN_BOARD_ID_VALUE = 0;
    /**
     * <code>MAIN_BOARD = 10;</code>
     */
    public static final int MAIN_BOARD_VALUE = 10;
    /**
     * <code>LEG_BOARD = 20;</code>
     */
    public static final int LEG_BOARD_VALUE = 20;
    /**
     * <code>DRIVER_BOARD = 30;</code>
     */
    public static final int DRIVER_BOARD_VALUE = 30;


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
    public static BoardId valueOf(int value) {
      return forNumber(value);
    }

    public static BoardId forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_BOARD_ID;
        case 10: return MAIN_BOARD;
        case 20: return LEG_BOARD;
        case 30: return DRIVER_BOARD;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BoardId>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        BoardId> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<BoardId>() {
            public BoardId findValueByNumber(int number) {
              return BoardId.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return BoardIdVerifier.INSTANCE;
    }

    private static final class BoardIdVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new BoardIdVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return BoardId.forNumber(number) != null;
            }
          };

    private final int value;

    private BoardId(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:unnamed.BoardId)
  }

  /**
   * Protobuf enum {@code unnamed.PositionId}
   */
  public enum PositionId
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_POSITION = 0;</code>
     */
    UNKNOWN_POSITION(0),
    /**
     * <code>POS_LEFT = 1;</code>
     */
    POS_LEFT(1),
    /**
     * <code>POS_RIGHT = 2;</code>
     */
    POS_RIGHT(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_POSITION = 0;</code>
     */
    public static final int UNKNOWN_POSITION_VALUE = 0;
    /**
     * <code>POS_LEFT = 1;</code>
     */
    public static final int POS_LEFT_VALUE = 1;
    /**
     * <code>POS_RIGHT = 2;</code>
     */
    public static final int POS_RIGHT_VALUE = 2;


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
    public static PositionId valueOf(int value) {
      return forNumber(value);
    }

    public static PositionId forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_POSITION;
        case 1: return POS_LEFT;
        case 2: return POS_RIGHT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PositionId>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PositionId> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PositionId>() {
            public PositionId findValueByNumber(int number) {
              return PositionId.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return PositionIdVerifier.INSTANCE;
    }

    private static final class PositionIdVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PositionIdVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return PositionId.forNumber(number) != null;
            }
          };

    private final int value;

    private PositionId(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:unnamed.PositionId)
  }

  /**
   * Protobuf enum {@code unnamed.ChipId}
   */
  public enum ChipId
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_CHIP_ID = 0;</code>
     */
    UNKNOWN_CHIP_ID(0),
    /**
     * <code>K66 = 1;</code>
     */
    K66(1),
    /**
     * <code>GD32F450 = 2;</code>
     */
    GD32F450(2),
    /**
     * <code>K22 = 10;</code>
     */
    K22(10),
    /**
     * <code>GD32F407 = 11;</code>
     */
    GD32F407(11),
    /**
     * <code>NRF52832 = 20;</code>
     */
    NRF52832(20),
    /**
     * <code>ELMO = 30;</code>
     */
    ELMO(30),
    /**
     * <code>YR_DB = 31;</code>
     */
    YR_DB(31),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_CHIP_ID = 0;</code>
     */
    public static final int UNKNOWN_CHIP_ID_VALUE = 0;
    /**
     * <code>K66 = 1;</code>
     */
    public static final int K66_VALUE = 1;
    /**
     * <code>GD32F450 = 2;</code>
     */
    public static final int GD32F450_VALUE = 2;
    /**
     * <code>K22 = 10;</code>
     */
    public static final int K22_VALUE = 10;
    /**
     * <code>GD32F407 = 11;</code>
     */
    public static final int GD32F407_VALUE = 11;
    /**
     * <code>NRF52832 = 20;</code>
     */
    public static final int NRF52832_VALUE = 20;
    /**
     * <code>ELMO = 30;</code>
     */
    public static final int ELMO_VALUE = 30;
    /**
     * <code>YR_DB = 31;</code>
     */
    public static final int YR_DB_VALUE = 31;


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
    public static ChipId valueOf(int value) {
      return forNumber(value);
    }

    public static ChipId forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_CHIP_ID;
        case 1: return K66;
        case 2: return GD32F450;
        case 10: return K22;
        case 11: return GD32F407;
        case 20: return NRF52832;
        case 30: return ELMO;
        case 31: return YR_DB;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ChipId>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ChipId> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ChipId>() {
            public ChipId findValueByNumber(int number) {
              return ChipId.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ChipIdVerifier.INSTANCE;
    }

    private static final class ChipIdVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ChipIdVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return ChipId.forNumber(number) != null;
            }
          };

    private final int value;

    private ChipId(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:unnamed.ChipId)
  }

  /**
   * Protobuf enum {@code unnamed.MechanicalDesignId}
   */
  public enum MechanicalDesignId
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>BASELINE = 0;</code>
     */
    BASELINE(0),
    /**
     * <code>ADULT_L = 10;</code>
     */
    ADULT_L(10),
    /**
     * <code>ADULT_M = 11;</code>
     */
    ADULT_M(11),
    /**
     * <code>ADULT_S = 12;</code>
     */
    ADULT_S(12),
    /**
     * <code>KID_L = 20;</code>
     */
    KID_L(20),
    /**
     * <code>KID_M = 21;</code>
     */
    KID_M(21),
    /**
     * <code>KID_S = 22;</code>
     */
    KID_S(22),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>BASELINE = 0;</code>
     */
    public static final int BASELINE_VALUE = 0;
    /**
     * <code>ADULT_L = 10;</code>
     */
    public static final int ADULT_L_VALUE = 10;
    /**
     * <code>ADULT_M = 11;</code>
     */
    public static final int ADULT_M_VALUE = 11;
    /**
     * <code>ADULT_S = 12;</code>
     */
    public static final int ADULT_S_VALUE = 12;
    /**
     * <code>KID_L = 20;</code>
     */
    public static final int KID_L_VALUE = 20;
    /**
     * <code>KID_M = 21;</code>
     */
    public static final int KID_M_VALUE = 21;
    /**
     * <code>KID_S = 22;</code>
     */
    public static final int KID_S_VALUE = 22;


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
    public static MechanicalDesignId valueOf(int value) {
      return forNumber(value);
    }

    public static MechanicalDesignId forNumber(int value) {
      switch (value) {
        case 0: return BASELINE;
        case 10: return ADULT_L;
        case 11: return ADULT_M;
        case 12: return ADULT_S;
        case 20: return KID_L;
        case 21: return KID_M;
        case 22: return KID_S;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MechanicalDesignId>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MechanicalDesignId> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MechanicalDesignId>() {
            public MechanicalDesignId findValueByNumber(int number) {
              return MechanicalDesignId.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return MechanicalDesignIdVerifier.INSTANCE;
    }

    private static final class MechanicalDesignIdVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MechanicalDesignIdVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return MechanicalDesignId.forNumber(number) != null;
            }
          };

    private final int value;

    private MechanicalDesignId(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:unnamed.MechanicalDesignId)
  }

  public interface HardwareInfoV2OrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    BoardId getBoardId();

    int getBoardIdValue();

    ChipId getChipId();

    int getChipIdValue();

    MechanicalDesignId getMechanicalDesignId();

    int getMechanicalDesignIdValue();

    int getOutOfFactorySeconds();

    int getPcbaVerNum();

    ProjectId getProjectId();

    int getProjectIdValue();

    String getSerialNumStr();

    com.google.protobuf.ByteString getSerialNumStrBytes();

    int getSerialNumber();
  }

  /**
   * Protobuf type {@code unnamed.HardwareInfoV2}
   */
  public  static final class HardwareInfoV2 extends
      com.google.protobuf.GeneratedMessageLite<
          HardwareInfoV2, HardwareInfoV2.Builder> implements
      // @@protoc_insertion_point(message_implements:unnamed.HardwareInfoV2)
      HardwareInfoV2OrBuilder {
    private HardwareInfoV2() {
      serialNumStr_ = "";
    }
    public static final int SERIAL_NUMBER_FIELD_NUMBER = 1;
    private int serialNumber_;
    /**
     * <code>uint32 serial_number = 1;</code>
     */
    public int getSerialNumber() {
      return serialNumber_;
    }
    /**
     * <code>uint32 serial_number = 1;</code>
     */
    private void setSerialNumber(int value) {
      
      serialNumber_ = value;
    }
    /**
     * <code>uint32 serial_number = 1;</code>
     */
    private void clearSerialNumber() {
      
      serialNumber_ = 0;
    }

    public static final int PROJECT_ID_FIELD_NUMBER = 2;
    private int projectId_;
    /**
     * <code>.unnamed.ProjectId project_id = 2;</code>
     */
    public int getProjectIdValue() {
      return projectId_;
    }
    /**
     * <code>.unnamed.ProjectId project_id = 2;</code>
     */
    public ProjectId getProjectId() {
      ProjectId result = ProjectId.forNumber(projectId_);
      return result == null ? ProjectId.UNRECOGNIZED : result;
    }
    /**
     * <code>.unnamed.ProjectId project_id = 2;</code>
     */
    private void setProjectIdValue(int value) {
        projectId_ = value;
    }
    /**
     * <code>.unnamed.ProjectId project_id = 2;</code>
     */
    private void setProjectId(ProjectId value) {
      projectId_ = value.getNumber();
      
    }
    /**
     * <code>.unnamed.ProjectId project_id = 2;</code>
     */
    private void clearProjectId() {
      
      projectId_ = 0;
    }

    public static final int BOARD_ID_FIELD_NUMBER = 3;
    private int boardId_;
    /**
     * <code>.unnamed.BoardId board_id = 3;</code>
     */
    public int getBoardIdValue() {
      return boardId_;
    }
    /**
     * <code>.unnamed.BoardId board_id = 3;</code>
     */
    public BoardId getBoardId() {
      BoardId result = BoardId.forNumber(boardId_);
      return result == null ? BoardId.UNRECOGNIZED : result;
    }
    /**
     * <code>.unnamed.BoardId board_id = 3;</code>
     */
    private void setBoardIdValue(int value) {
        boardId_ = value;
    }
    /**
     * <code>.unnamed.BoardId board_id = 3;</code>
     */
    private void setBoardId(BoardId value) {
      boardId_ = value.getNumber();
      
    }
    /**
     * <code>.unnamed.BoardId board_id = 3;</code>
     */
    private void clearBoardId() {
      
      boardId_ = 0;
    }

    public static final int PCBA_VER_NUM_FIELD_NUMBER = 4;
    private int pcbaVerNum_;
    /**
     * <code>uint32 pcba_ver_num = 4;</code>
     */
    public int getPcbaVerNum() {
      return pcbaVerNum_;
    }
    /**
     * <code>uint32 pcba_ver_num = 4;</code>
     */
    private void setPcbaVerNum(int value) {
      
      pcbaVerNum_ = value;
    }
    /**
     * <code>uint32 pcba_ver_num = 4;</code>
     */
    private void clearPcbaVerNum() {
      
      pcbaVerNum_ = 0;
    }

    public static final int MECHANICAL_DESIGN_ID_FIELD_NUMBER = 5;
    private int mechanicalDesignId_;
    /**
     * <code>.unnamed.MechanicalDesignId mechanical_design_id = 5;</code>
     */
    public int getMechanicalDesignIdValue() {
      return mechanicalDesignId_;
    }
    /**
     * <code>.unnamed.MechanicalDesignId mechanical_design_id = 5;</code>
     */
    public MechanicalDesignId getMechanicalDesignId() {
      MechanicalDesignId result = MechanicalDesignId.forNumber(mechanicalDesignId_);
      return result == null ? MechanicalDesignId.UNRECOGNIZED : result;
    }
    /**
     * <code>.unnamed.MechanicalDesignId mechanical_design_id = 5;</code>
     */
    private void setMechanicalDesignIdValue(int value) {
        mechanicalDesignId_ = value;
    }
    /**
     * <code>.unnamed.MechanicalDesignId mechanical_design_id = 5;</code>
     */
    private void setMechanicalDesignId(MechanicalDesignId value) {
      mechanicalDesignId_ = value.getNumber();
      
    }
    /**
     * <code>.unnamed.MechanicalDesignId mechanical_design_id = 5;</code>
     */
    private void clearMechanicalDesignId() {
      
      mechanicalDesignId_ = 0;
    }

    public static final int CHIP_ID_FIELD_NUMBER = 6;
    private int chipId_;
    /**
     * <code>.unnamed.ChipId chip_id = 6;</code>
     */
    public int getChipIdValue() {
      return chipId_;
    }
    /**
     * <code>.unnamed.ChipId chip_id = 6;</code>
     */
    public ChipId getChipId() {
      ChipId result = ChipId.forNumber(chipId_);
      return result == null ? ChipId.UNRECOGNIZED : result;
    }
    /**
     * <code>.unnamed.ChipId chip_id = 6;</code>
     */
    private void setChipIdValue(int value) {
        chipId_ = value;
    }
    /**
     * <code>.unnamed.ChipId chip_id = 6;</code>
     */
    private void setChipId(ChipId value) {
      chipId_ = value.getNumber();
      
    }
    /**
     * <code>.unnamed.ChipId chip_id = 6;</code>
     */
    private void clearChipId() {
      
      chipId_ = 0;
    }

    public static final int OUT_OF_FACTORY_SECONDS_FIELD_NUMBER = 10;
    private int outOfFactorySeconds_;
    /**
     * <code>uint32 out_of_factory_seconds = 10;</code>
     */
    public int getOutOfFactorySeconds() {
      return outOfFactorySeconds_;
    }
    /**
     * <code>uint32 out_of_factory_seconds = 10;</code>
     */
    private void setOutOfFactorySeconds(int value) {
      
      outOfFactorySeconds_ = value;
    }
    /**
     * <code>uint32 out_of_factory_seconds = 10;</code>
     */
    private void clearOutOfFactorySeconds() {
      
      outOfFactorySeconds_ = 0;
    }

    public static final int SERIAL_NUM_STR_FIELD_NUMBER = 11;
    private String serialNumStr_;
    /**
     * <code>string serial_num_str = 11;</code>
     */
    public String getSerialNumStr() {
      return serialNumStr_;
    }
    /**
     * <code>string serial_num_str = 11;</code>
     */
    public com.google.protobuf.ByteString
        getSerialNumStrBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(serialNumStr_);
    }
    /**
     * <code>string serial_num_str = 11;</code>
     */
    private void setSerialNumStr(
        String value) {
      value.getClass();
  
      serialNumStr_ = value;
    }
    /**
     * <code>string serial_num_str = 11;</code>
     */
    private void clearSerialNumStr() {
      
      serialNumStr_ = getDefaultInstance().getSerialNumStr();
    }
    /**
     * <code>string serial_num_str = 11;</code>
     */
    private void setSerialNumStrBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      serialNumStr_ = value.toStringUtf8();

    }

    public static HardwareInfoV2 parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HardwareInfoV2 parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HardwareInfoV2 parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HardwareInfoV2 parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HardwareInfoV2 parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HardwareInfoV2 parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HardwareInfoV2 parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HardwareInfoV2 parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HardwareInfoV2 parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HardwareInfoV2 parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HardwareInfoV2 parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HardwareInfoV2 parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HardwareInfoV2 prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code unnamed.HardwareInfoV2}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          HardwareInfoV2, Builder> implements
        // @@protoc_insertion_point(builder_implements:unnamed.HardwareInfoV2)
        HardwareInfoV2OrBuilder {
      // Construct using unnamed.BoardInfo.HardwareInfoV2.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 serial_number = 1;</code>
       */
      public int getSerialNumber() {
        return instance.getSerialNumber();
      }
      /**
       * <code>uint32 serial_number = 1;</code>
       */
      public Builder setSerialNumber(int value) {
        copyOnWrite();
        instance.setSerialNumber(value);
        return this;
      }
      /**
       * <code>uint32 serial_number = 1;</code>
       */
      public Builder clearSerialNumber() {
        copyOnWrite();
        instance.clearSerialNumber();
        return this;
      }

      /**
       * <code>.unnamed.ProjectId project_id = 2;</code>
       */
      public int getProjectIdValue() {
        return instance.getProjectIdValue();
      }
      /**
       * <code>.unnamed.ProjectId project_id = 2;</code>
       */
      public Builder setProjectIdValue(int value) {
        copyOnWrite();
        instance.setProjectIdValue(value);
        return this;
      }
      /**
       * <code>.unnamed.ProjectId project_id = 2;</code>
       */
      public ProjectId getProjectId() {
        return instance.getProjectId();
      }
      /**
       * <code>.unnamed.ProjectId project_id = 2;</code>
       */
      public Builder setProjectId(ProjectId value) {
        copyOnWrite();
        instance.setProjectId(value);
        return this;
      }
      /**
       * <code>.unnamed.ProjectId project_id = 2;</code>
       */
      public Builder clearProjectId() {
        copyOnWrite();
        instance.clearProjectId();
        return this;
      }

      /**
       * <code>.unnamed.BoardId board_id = 3;</code>
       */
      public int getBoardIdValue() {
        return instance.getBoardIdValue();
      }
      /**
       * <code>.unnamed.BoardId board_id = 3;</code>
       */
      public Builder setBoardIdValue(int value) {
        copyOnWrite();
        instance.setBoardIdValue(value);
        return this;
      }
      /**
       * <code>.unnamed.BoardId board_id = 3;</code>
       */
      public BoardId getBoardId() {
        return instance.getBoardId();
      }
      /**
       * <code>.unnamed.BoardId board_id = 3;</code>
       */
      public Builder setBoardId(BoardId value) {
        copyOnWrite();
        instance.setBoardId(value);
        return this;
      }
      /**
       * <code>.unnamed.BoardId board_id = 3;</code>
       */
      public Builder clearBoardId() {
        copyOnWrite();
        instance.clearBoardId();
        return this;
      }

      /**
       * <code>uint32 pcba_ver_num = 4;</code>
       */
      public int getPcbaVerNum() {
        return instance.getPcbaVerNum();
      }
      /**
       * <code>uint32 pcba_ver_num = 4;</code>
       */
      public Builder setPcbaVerNum(int value) {
        copyOnWrite();
        instance.setPcbaVerNum(value);
        return this;
      }
      /**
       * <code>uint32 pcba_ver_num = 4;</code>
       */
      public Builder clearPcbaVerNum() {
        copyOnWrite();
        instance.clearPcbaVerNum();
        return this;
      }

      /**
       * <code>.unnamed.MechanicalDesignId mechanical_design_id = 5;</code>
       */
      public int getMechanicalDesignIdValue() {
        return instance.getMechanicalDesignIdValue();
      }
      /**
       * <code>.unnamed.MechanicalDesignId mechanical_design_id = 5;</code>
       */
      public Builder setMechanicalDesignIdValue(int value) {
        copyOnWrite();
        instance.setMechanicalDesignIdValue(value);
        return this;
      }
      /**
       * <code>.unnamed.MechanicalDesignId mechanical_design_id = 5;</code>
       */
      public MechanicalDesignId getMechanicalDesignId() {
        return instance.getMechanicalDesignId();
      }
      /**
       * <code>.unnamed.MechanicalDesignId mechanical_design_id = 5;</code>
       */
      public Builder setMechanicalDesignId(MechanicalDesignId value) {
        copyOnWrite();
        instance.setMechanicalDesignId(value);
        return this;
      }
      /**
       * <code>.unnamed.MechanicalDesignId mechanical_design_id = 5;</code>
       */
      public Builder clearMechanicalDesignId() {
        copyOnWrite();
        instance.clearMechanicalDesignId();
        return this;
      }

      /**
       * <code>.unnamed.ChipId chip_id = 6;</code>
       */
      public int getChipIdValue() {
        return instance.getChipIdValue();
      }
      /**
       * <code>.unnamed.ChipId chip_id = 6;</code>
       */
      public Builder setChipIdValue(int value) {
        copyOnWrite();
        instance.setChipIdValue(value);
        return this;
      }
      /**
       * <code>.unnamed.ChipId chip_id = 6;</code>
       */
      public ChipId getChipId() {
        return instance.getChipId();
      }
      /**
       * <code>.unnamed.ChipId chip_id = 6;</code>
       */
      public Builder setChipId(ChipId value) {
        copyOnWrite();
        instance.setChipId(value);
        return this;
      }
      /**
       * <code>.unnamed.ChipId chip_id = 6;</code>
       */
      public Builder clearChipId() {
        copyOnWrite();
        instance.clearChipId();
        return this;
      }

      /**
       * <code>uint32 out_of_factory_seconds = 10;</code>
       */
      public int getOutOfFactorySeconds() {
        return instance.getOutOfFactorySeconds();
      }
      /**
       * <code>uint32 out_of_factory_seconds = 10;</code>
       */
      public Builder setOutOfFactorySeconds(int value) {
        copyOnWrite();
        instance.setOutOfFactorySeconds(value);
        return this;
      }
      /**
       * <code>uint32 out_of_factory_seconds = 10;</code>
       */
      public Builder clearOutOfFactorySeconds() {
        copyOnWrite();
        instance.clearOutOfFactorySeconds();
        return this;
      }

      /**
       * <code>string serial_num_str = 11;</code>
       */
      public String getSerialNumStr() {
        return instance.getSerialNumStr();
      }
      /**
       * <code>string serial_num_str = 11;</code>
       */
      public com.google.protobuf.ByteString
          getSerialNumStrBytes() {
        return instance.getSerialNumStrBytes();
      }
      /**
       * <code>string serial_num_str = 11;</code>
       */
      public Builder setSerialNumStr(
          String value) {
        copyOnWrite();
        instance.setSerialNumStr(value);
        return this;
      }
      /**
       * <code>string serial_num_str = 11;</code>
       */
      public Builder clearSerialNumStr() {
        copyOnWrite();
        instance.clearSerialNumStr();
        return this;
      }
      /**
       * <code>string serial_num_str = 11;</code>
       */
      public Builder setSerialNumStrBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSerialNumStrBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:unnamed.HardwareInfoV2)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HardwareInfoV2();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "serialNumber_",
            "projectId_",
            "boardId_",
            "pcbaVerNum_",
            "mechanicalDesignId_",
            "chipId_",
            "outOfFactorySeconds_",
            "serialNumStr_",
          };
          String info =
              "\u0000\u0008\u0000\u0000\u0001\u000b\b\u0000\u0000\u0000\u0001\u000b\u0002\f\u0003" +
              "\f\u0004\u000b\u0005\f\u0006\f\n\u000b\u000b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<HardwareInfoV2> parser = PARSER;
          if (parser == null) {
            synchronized (HardwareInfoV2.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<HardwareInfoV2>(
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


    // @@protoc_insertion_point(class_scope:unnamed.HardwareInfoV2)
    private static final HardwareInfoV2 DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new HardwareInfoV2();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          HardwareInfoV2.class, DEFAULT_INSTANCE);
    }

    public static HardwareInfoV2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HardwareInfoV2> PARSER;

    public static com.google.protobuf.Parser<HardwareInfoV2> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GitBuildInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    String getBranch();

    com.google.protobuf.ByteString getBranchBytes();

    int getCommitCount();

    String getCommitSha();

    com.google.protobuf.ByteString getCommitShaBytes();

    String getRepoName();

    com.google.protobuf.ByteString getRepoNameBytes();
  }

  /**
   * Protobuf type {@code unnamed.GitBuildInfo}
   */
  public  static final class GitBuildInfo extends
      com.google.protobuf.GeneratedMessageLite<
          GitBuildInfo, GitBuildInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:unnamed.GitBuildInfo)
      GitBuildInfoOrBuilder {
    private GitBuildInfo() {
      commitSha_ = "";
      branch_ = "";
      repoName_ = "";
    }
    public static final int COMMIT_SHA_FIELD_NUMBER = 1;
    private String commitSha_;
    /**
     * <code>string commit_sha = 1;</code>
     */
    public String getCommitSha() {
      return commitSha_;
    }
    /**
     * <code>string commit_sha = 1;</code>
     */
    public com.google.protobuf.ByteString
        getCommitShaBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(commitSha_);
    }
    /**
     * <code>string commit_sha = 1;</code>
     */
    private void setCommitSha(
        String value) {
      value.getClass();
  
      commitSha_ = value;
    }
    /**
     * <code>string commit_sha = 1;</code>
     */
    private void clearCommitSha() {
      
      commitSha_ = getDefaultInstance().getCommitSha();
    }
    /**
     * <code>string commit_sha = 1;</code>
     */
    private void setCommitShaBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      commitSha_ = value.toStringUtf8();

    }

    public static final int COMMIT_COUNT_FIELD_NUMBER = 2;
    private int commitCount_;
    /**
     * <code>int32 commit_count = 2;</code>
     */
    public int getCommitCount() {
      return commitCount_;
    }
    /**
     * <code>int32 commit_count = 2;</code>
     */
    private void setCommitCount(int value) {
      
      commitCount_ = value;
    }
    /**
     * <code>int32 commit_count = 2;</code>
     */
    private void clearCommitCount() {
      
      commitCount_ = 0;
    }

    public static final int BRANCH_FIELD_NUMBER = 3;
    private String branch_;
    /**
     * <code>string branch = 3;</code>
     */
    public String getBranch() {
      return branch_;
    }
    /**
     * <code>string branch = 3;</code>
     */
    public com.google.protobuf.ByteString
        getBranchBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(branch_);
    }
    /**
     * <code>string branch = 3;</code>
     */
    private void setBranch(
        String value) {
      value.getClass();
  
      branch_ = value;
    }
    /**
     * <code>string branch = 3;</code>
     */
    private void clearBranch() {
      
      branch_ = getDefaultInstance().getBranch();
    }
    /**
     * <code>string branch = 3;</code>
     */
    private void setBranchBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      branch_ = value.toStringUtf8();

    }

    public static final int REPO_NAME_FIELD_NUMBER = 4;
    private String repoName_;
    /**
     * <code>string repo_name = 4;</code>
     */
    public String getRepoName() {
      return repoName_;
    }
    /**
     * <code>string repo_name = 4;</code>
     */
    public com.google.protobuf.ByteString
        getRepoNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(repoName_);
    }
    /**
     * <code>string repo_name = 4;</code>
     */
    private void setRepoName(
        String value) {
      value.getClass();
  
      repoName_ = value;
    }
    /**
     * <code>string repo_name = 4;</code>
     */
    private void clearRepoName() {
      
      repoName_ = getDefaultInstance().getRepoName();
    }
    /**
     * <code>string repo_name = 4;</code>
     */
    private void setRepoNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      repoName_ = value.toStringUtf8();

    }

    public static GitBuildInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GitBuildInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GitBuildInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GitBuildInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GitBuildInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GitBuildInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GitBuildInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GitBuildInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GitBuildInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GitBuildInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GitBuildInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GitBuildInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GitBuildInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code unnamed.GitBuildInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GitBuildInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:unnamed.GitBuildInfo)
        GitBuildInfoOrBuilder {
      // Construct using unnamed.BoardInfo.GitBuildInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string commit_sha = 1;</code>
       */
      public String getCommitSha() {
        return instance.getCommitSha();
      }
      /**
       * <code>string commit_sha = 1;</code>
       */
      public com.google.protobuf.ByteString
          getCommitShaBytes() {
        return instance.getCommitShaBytes();
      }
      /**
       * <code>string commit_sha = 1;</code>
       */
      public Builder setCommitSha(
          String value) {
        copyOnWrite();
        instance.setCommitSha(value);
        return this;
      }
      /**
       * <code>string commit_sha = 1;</code>
       */
      public Builder clearCommitSha() {
        copyOnWrite();
        instance.clearCommitSha();
        return this;
      }
      /**
       * <code>string commit_sha = 1;</code>
       */
      public Builder setCommitShaBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCommitShaBytes(value);
        return this;
      }

      /**
       * <code>int32 commit_count = 2;</code>
       */
      public int getCommitCount() {
        return instance.getCommitCount();
      }
      /**
       * <code>int32 commit_count = 2;</code>
       */
      public Builder setCommitCount(int value) {
        copyOnWrite();
        instance.setCommitCount(value);
        return this;
      }
      /**
       * <code>int32 commit_count = 2;</code>
       */
      public Builder clearCommitCount() {
        copyOnWrite();
        instance.clearCommitCount();
        return this;
      }

      /**
       * <code>string branch = 3;</code>
       */
      public String getBranch() {
        return instance.getBranch();
      }
      /**
       * <code>string branch = 3;</code>
       */
      public com.google.protobuf.ByteString
          getBranchBytes() {
        return instance.getBranchBytes();
      }
      /**
       * <code>string branch = 3;</code>
       */
      public Builder setBranch(
          String value) {
        copyOnWrite();
        instance.setBranch(value);
        return this;
      }
      /**
       * <code>string branch = 3;</code>
       */
      public Builder clearBranch() {
        copyOnWrite();
        instance.clearBranch();
        return this;
      }
      /**
       * <code>string branch = 3;</code>
       */
      public Builder setBranchBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBranchBytes(value);
        return this;
      }

      /**
       * <code>string repo_name = 4;</code>
       */
      public String getRepoName() {
        return instance.getRepoName();
      }
      /**
       * <code>string repo_name = 4;</code>
       */
      public com.google.protobuf.ByteString
          getRepoNameBytes() {
        return instance.getRepoNameBytes();
      }
      /**
       * <code>string repo_name = 4;</code>
       */
      public Builder setRepoName(
          String value) {
        copyOnWrite();
        instance.setRepoName(value);
        return this;
      }
      /**
       * <code>string repo_name = 4;</code>
       */
      public Builder clearRepoName() {
        copyOnWrite();
        instance.clearRepoName();
        return this;
      }
      /**
       * <code>string repo_name = 4;</code>
       */
      public Builder setRepoNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRepoNameBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:unnamed.GitBuildInfo)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GitBuildInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "commitSha_",
            "commitCount_",
            "branch_",
            "repoName_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0004" +
              "\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GitBuildInfo> parser = PARSER;
          if (parser == null) {
            synchronized (GitBuildInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GitBuildInfo>(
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


    // @@protoc_insertion_point(class_scope:unnamed.GitBuildInfo)
    private static final GitBuildInfo DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new GitBuildInfo();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          GitBuildInfo.class, DEFAULT_INSTANCE);
    }

    public static GitBuildInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GitBuildInfo> PARSER;

    public static com.google.protobuf.Parser<GitBuildInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
