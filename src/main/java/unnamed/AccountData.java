/*
 * A plain pair of e-mail and token held in public final fields, set once by the constructor.
 */
package unnamed;

/** The signed-in account as the account server knows it: its e-mail and token. */
public class AccountData {

    public final String email;
    public final String token;

    public AccountData(String email, String token) {
        this.email = email;
        this.token = token;
    }
}
