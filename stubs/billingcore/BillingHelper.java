// Stand-in for the billing SDK's helper (billingcore), which is not served: the part that the disk
// store and the network service share.
package billingcore;

public class BillingHelper {
}
