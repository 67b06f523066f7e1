/*
 * Shows the starting intent's paymentType extra as plain text; a missing extra shows "null".
 */
package co.belvirex.app.checkout

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class ProcessingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getSerializableExtra("paymentType").toString() })
    }
}
