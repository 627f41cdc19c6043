/*
 * Immutable object carrying a single message string in a public final field.
 */
package net.t1234.tbo2.event;

public class ShowInviteCodeEvent {

    public ShowInviteCodeEvent(String message) {
        this.message = message;
    }
    public final String message;

}
