package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RatingBar;

import com.belrezo.driver.R;

/**
 * Rates a waybill with 1 to 5 stars and a comment. Sure hands the stars (as text) and the comment
 * to the callback, which closes the dialog; cancel closes it.
 */
public class EvaluateDialog extends BaseDialog {

    public interface EvaluateCallback {
        void onEvaluate(String quality, String content);
    }

    private final EvaluateCallback callback;

    public EvaluateDialog(Context context, EvaluateCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_evaluate);
        RatingBar rbStar = findViewById(R.id.rb_star);
        EditText etContent = findViewById(R.id.et_content);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_sure).setOnClickListener(v ->
                callback.onEvaluate(String.valueOf((int) rbStar.getRating()), etContent.getText().toString().trim()));
    }
}
