/*
 * Declares a user card argument check whose body is empty.
 */
package user.card

fun checkUserCardArgs(
    listener: UserCardListener?,
    toUserId: String,
    nickName: String,
    avatarUrl: String
) {
}
