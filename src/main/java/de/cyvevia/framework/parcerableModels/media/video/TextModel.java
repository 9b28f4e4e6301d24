/*
 * Copies any IContentText into a Parcelable snapshot so text content can be passed inside a
 * Parcel. The copy constructor reads every getter of the source. writeToParcel writes the seven
 * fields in a fixed order, and the private Parcel constructor reads them back in that same order,
 * so the two must always be changed together.
 */
package de.cyvevia.framework.parcerableModels.media.video;

import android.os.Parcel;
import android.os.Parcelable;

import de.cyvevia.framework.models.article.IContentText;

import java.util.ArrayList;
import java.util.List;

public class TextModel implements IContentText, Parcelable {

    private String mType;
    private String mText;
    private String mCssClass;
    private ArrayList<String> mStyles = new ArrayList<>();

    private ArrayList<String> mTextList = new ArrayList<>();
    private String mAuthor;
    private String mSource;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; moving one read or write
     * shifts every later value into the wrong field.
     */
    private TextModel(Parcel in) {
        mType = in.readString();
        mText = in.readString();
        mCssClass = in.readString();
        mStyles = in.createStringArrayList();
        mTextList = in.createStringArrayList();
        mAuthor = in.readString();
        mSource = in.readString();
    }

    public static final Parcelable.Creator<TextModel> CREATOR = new Parcelable.Creator<TextModel>() {
        @Override
        public TextModel createFromParcel(Parcel source) {
            return new TextModel(source);
        }

        @Override
        public TextModel[] newArray(int size) {
            return new TextModel[size];
        }
    };

    /**
     * The lists are copied with addAll into this model's own lists, so later changes to the source
     * lists do not reach this copy; a null list from getStyles or getList throws here.
     */
    public TextModel(IContentText content) {
        mType = content.getType();
        mText = content.getText();
        mCssClass = content.getCssClass();
        mStyles.addAll(content.getStyles());
        mTextList.addAll(content.getList());
        mAuthor = content.getAuthor();
        mSource = content.getSource();
    }

    @Override
    public String getType() {
        return mType;
    }

    @Override
    public String getText() {
        return mText;
    }

    @Override
    public String getCssClass() {
        return mCssClass;
    }

    @Override
    public List<String> getStyles() {
        // Returns the internal list itself, not a copy, so callers can change this model through
        // it.
        return mStyles;
    }

    @Override
    public List<String> getList() {
        return mTextList;
    }

    @Override
    public String getAuthor() {
        return mAuthor;
    }

    @Override
    public String getSource() {
        return mSource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mType);
        dest.writeString(mText);
        dest.writeString(mCssClass);
        dest.writeStringList(mStyles);
        dest.writeStringList(mTextList);
        dest.writeString(mAuthor);
        dest.writeString(mSource);
    }
}
