package app.login;

/**
 * 仅作为 BindPhoneDialog 构造器参数类型使用的标记类。
 */
public final class DialogConstructorTag {
}
