/*
 * Shows a push message: the view is inflated from its binding, and the message from the navigation
 * arguments is put into its message text view before the root view is returned.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import de.cyvevia.android.mdrsportimosten.databinding.FragmentPushBinding

class PushFragment : Fragment() {

    private val args: PushFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var view = FragmentPushBinding.inflate(inflater)
        // When no message argument was passed, the default is an empty string, so the text stays
        // blank.
        view.message.text = args.message
        return view.root
    }
}
