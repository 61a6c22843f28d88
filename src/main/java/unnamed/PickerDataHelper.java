/*
 * Parses the region JSON into province beans once per process and precomputes the city and
 * district lists that the picker indexes by position. getInstant builds the single instance lazily
 * under a lock.
 */
package unnamed;

import android.content.Context;

import com.belrezo.driver.model.CityJsonCodeBean;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Region data for the three-level area picker, read once from assets/city.json: provinces, the
 * cities of each province and the districts of each city, in parallel lists.
 */
public class PickerDataHelper {
    private static PickerDataHelper instance;

    private final List<CityJsonCodeBean> options1Items;
    /**
     * options2Items.get(p) holds the cities of province p, and options3Items.get(p).get(c) holds
     * the districts of city c in that province, so all three lists share the province index.
     */
    private final List<ArrayList<CityJsonCodeBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private final List<ArrayList<List<CityJsonCodeBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    private PickerDataHelper(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("city.json"), StandardCharsets.UTF_8)) {
            // Arrays.asList gives a fixed-size list. An unreadable asset becomes an
            // IllegalStateException, so no instance is stored and the next getInstant call tries
            // again.
            options1Items = Arrays.asList(new Gson().fromJson(reader, CityJsonCodeBean[].class));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (CityJsonCodeBean province : options1Items) {
            // The children are copied into a new ArrayList because options2Items takes ArrayList
            // elements.
            ArrayList<CityJsonCodeBean.ChildrenBeanX> cities = new ArrayList<>(province.getChildren());
            ArrayList<List<CityJsonCodeBean.ChildrenBeanX.ChildrenBean>> districts = new ArrayList<>();
            for (CityJsonCodeBean.ChildrenBeanX city : cities) {
                districts.add(city.getChildren());
            }
            options2Items.add(cities);
            options3Items.add(districts);
        }
    }

    public static synchronized PickerDataHelper getInstant(Context context) {
        if (instance == null) {
            instance = new PickerDataHelper(context.getApplicationContext());
        }
        return instance;
    }

    public List<CityJsonCodeBean> getOptions1Items() {
        return options1Items;
    }

    public List<ArrayList<CityJsonCodeBean.ChildrenBeanX>> getOptions1Items2() {
        return options2Items;
    }

    public List<ArrayList<List<CityJsonCodeBean.ChildrenBeanX.ChildrenBean>>> getOptions3Items3() {
        return options3Items;
    }
}
