package androidx.databinding;

/**
 * Test-side copy of src/main/java/androidx/databinding/DataBinderMapperImpl.java for as long as
 * that file (and the app's mapper it adds) is on tools/left-out.txt: DataBindingUtil creates this
 * class when it loads, and without it no binding can be inflated. It adds the app's mapper, as the
 * main copy does, when that class was compiled; otherwise the framework mappers that were (their
 * collectDependencies bring in the library mappers). Delete it once the main copy compiles.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    private static final String APP_MAPPER = "de.cyvevia.android.mdrsportimosten.DataBinderMapperImpl";

    private static final String[] FRAMEWORK_MAPPERS = {
        "de.cyvevia.framework.article.DataBinderMapperImpl",
        "de.cyvevia.framework.core.DataBinderMapperImpl",
        "de.cyvevia.framework.media.base.DataBinderMapperImpl",
        "de.cyvevia.framework.media.floating.DataBinderMapperImpl",
        "de.cyvevia.framework.media.fullscreen.DataBinderMapperImpl",
        "de.cyvevia.framework.media.inline.DataBinderMapperImpl",
        "de.cyvevia.framework.module.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        DataBinderMapper app = load(APP_MAPPER);
        if (app != null) {
            addMapper(app);
            return;
        }
        for (String name : FRAMEWORK_MAPPERS) {
            DataBinderMapper mapper = load(name);
            if (mapper != null) {
                addMapper(mapper);
            }
        }
    }

    private static DataBinderMapper load(String name) {
        try {
            return (DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
