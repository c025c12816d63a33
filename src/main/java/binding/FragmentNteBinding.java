/*
 * Binds fragment_nte's progress view, NTE row and three texts. setViewModel stores the model,
 * marks the binding dirty and requests a pass. executeBindings then copies the model's message,
 * assigned text and NTE text into the three TextViews.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.branedex.prism1.R;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

import common.NteViewModel;

/**
 * Binding of layout fragment_nte (NteFragment): the progress, the NTE row and the texts its view model
 * holds (message, who assigned, the limit), copied into the row on the binding pass after setViewModel.
 */
public class FragmentNteBinding extends ViewOnlyBinding {
    public final DilatingDotsProgressBar progressView;
    public final View nteRow;
    public final TextView messageText;
    public final TextView assignedText;
    public final TextView nteText;
    @Nullable
    private Object mContentListener;
    @Nullable
    private NteViewModel mViewModel;
    /**
     * Starts false, so no binding pass is pending until setViewModel is called.
     */
    private boolean dirty;

    public FragmentNteBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        progressView = root.findViewById(R.id.progress_view);
        nteRow = root.findViewById(R.id.nte_row);
        messageText = root.findViewById(R.id.nte_message_text);
        assignedText = root.findViewById(R.id.nte_assigned_text);
        nteText = root.findViewById(R.id.nte_text);
    }

    @NonNull
    public static FragmentNteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // attach is passed straight to inflate; with attach false the parent only supplies layout
        // parameters.
        return new FragmentNteBinding(null, inflater.inflate(R.layout.fragment_nte, parent, attach));
    }

    @Nullable
    public Object getContentListener() {
        return mContentListener;
    }

    @Nullable
    public NteViewModel getViewModel() {
        return mViewModel;
    }

    public void setContentListener(@Nullable Object contentListener) {
        mContentListener = contentListener;
    }

    public void setViewModel(@Nullable NteViewModel viewModel) {
        mViewModel = viewModel;
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // With a null model the texts keep what they showed before. Each value is read once per
        // pass, so later changes in the model reach the views only after another setViewModel. A
        // null value shows as empty text.
        if (mViewModel != null) {
            messageText.setText(mViewModel.getMessage().getValue());
            assignedText.setText(mViewModel.getAssignedText().getValue());
            nteText.setText(mViewModel.getNteText().getValue());
        }
    }
}
