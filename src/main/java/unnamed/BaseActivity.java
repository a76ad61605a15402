/*
 * Base screen whose onCreate runs a fixed order of optional hooks that subclasses override. The
 * layout and menu are used only when their resource ids are not -1. After the layout is set, the
 * toolbar is attached and the shared application services are looked up. Views are then bound and
 * setup runs. Because services are set before initViews and initialize, those hooks can already
 * use application, extras and preferences.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ixvabex.factsgame.R;

import java.util.HashMap;

public abstract class BaseActivity extends ToolbarActivity
{

    public GameApplication application;
    public HashMap<String, Object> extras;
    /**
     * initServices assigns state and appState the same map as extras, so a write through any one
     * of the three is seen by all of them.
     */
    public HashMap<String, Object> state;
    public HashMap<String, Object> appState;
    public Preferences preferences;

    public Toolbar toolbar;

    public int getLayoutId()
    {
        return getLayoutResId();
    }

    public int getLayoutResId()
    {
        return -1;
    }

    public int getMenuId()
    {
        return getMenuResId();
    }

    public int getMenuResId()
    {
        return -1;
    }

    public void initViews()
    {
        bindViews();
    }

    public void bindViews()
    {
    }

    public void initialize()
    {
        setup();
    }

    public void setup()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // -1 is the default marker for a screen with no layout of its own.
        if (getLayoutId() != -1)
        {
            setContentView(getLayoutId());
        }

        setupToolbar();
        initServices();
        initViews();
        initialize();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        if (getMenuId() == -1)
        {
            // Returning false shows no options menu when a subclass gives no menu id.
            return false;
        }
        getMenuInflater().inflate(getMenuId(), menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The toolbar's home (up) button behaves like the back key.
        if (id == android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void initServices()
    {
        application = (GameApplication) getApplication();
        extras = application.getExtras();
        state = extras;
        appState = extras;
        preferences = application.getPreferences();
    }

    public void setupToolbar()
    {
        toolbar = findViewById(R.id.toolbar);
        attachToolbar(toolbar);
        if (supportBar() != null)
        {
            supportBar().setHomeUp(true);
            supportBar().setHomeShown(true);
        }
    }
}
