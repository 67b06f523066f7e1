/*
 * Cart screen: inflates fragment_cart and, when the checkout button is tapped, runs
 * CheckoutCompletedAction for a completed card payment, handing it this fragment.
 */
package co.belvirex.app.cart.modules.cart

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import co.belvirex.app.R
import co.belvirex.app.utils.sealeds.CheckoutNavigation

class CartFragment : Fragment(R.layout.fragment_cart) {
    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is created; the result callback ignores whatever comes back.
     */
    val startProcessingForResultCompleted: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The checkout flow is not in this code: the checkout button completes it.
        view.findViewById<View>(R.id.checkout).setOnClickListener {
            CheckoutCompletedAction(this, CheckoutNavigation.Completed("card")).invoke(null)
        }
    }
}
