package com.norvavel.cpp.app.em

/**
 * type is the integer code that selects which verification purpose the code is for.
 */
enum class EnumSmsCode(val type: Int) {
    /** 1 注册短信验证*/
    REG(1),

    /** 2 登陆短信验证码 */
    LOGIN(2),

    /** 3 修改密码短信验证*/
    RETRIEVE(3),

    /** 4 修改手机号短信验证*/
    MODIFY_PHONE_NUMBER(4),

    /** 5 校验短信验证码*/
    SMS_VERIFY(5),

    /** 6 邮箱验证*/
    EMAIL(6),
}
