/*
 * Holds an account's auth token as a read-only property.
 */
package app.image.target

class AccountInfo(val authToken: String, zuid: String) {
}
