// Stand-in for the billing SDK's build flags (billingcore), which are not served.
package billingcore;

public class BillingFlags {
    // Selects the alternative billing backend; read on every call, not folded in at compile time.
    public static boolean IS_PRODUCTION = false;
}
