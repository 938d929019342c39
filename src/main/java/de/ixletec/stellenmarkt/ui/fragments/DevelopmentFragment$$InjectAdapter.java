package de.ixletec.stellenmarkt.ui.fragments;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.UserServiceImpl;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO;

/**
 * Dagger adapter for {@link DevelopmentFragment}.
 */
@SuppressWarnings("unused")
public final class DevelopmentFragment$$InjectAdapter
    extends Binding<DevelopmentFragment>
{
    // Field bindings

    /**
     * {@link Binding} for {@link UserServiceImpl}
     */
    private Binding<UserServiceImpl> mUserService;

    /**
     * {@link Binding} for {@link DevelopmentSettingsDAO}
     */
    private Binding<DevelopmentSettingsDAO> mDevelopmentSettingsDAO;

    /**
     * {@link Binding} for {@link CitySettingsDAO}
     */
    private Binding<CitySettingsDAO> mCitySettingsDAO;

    // Supertype bindings

    /**
     * {@link Binding} for {@link StellenmarktFragment}
     */
    private Binding<StellenmarktFragment> supertype;

    /**
     * Default constructor of {@link DevelopmentFragment$$InjectAdapter}.
     */
    public DevelopmentFragment$$InjectAdapter()
    {
        // Provide key and members key for the fragment; false marks it as not a singleton, so
        // every get() builds a new instance.
        super("de.ixletec.stellenmarkt.ui.fragments.DevelopmentFragment", "members/de.ixletec.stellenmarkt.ui.fragments.DevelopmentFragment", false, DevelopmentFragment.class);
    }

    /**
     * Links the bindings contained in this adapter with required
     * {@link Binding}s using {@code Linker}.
     * 
     * This method is called to link all {@link Binding} instances with
     * their required dependencies.
     * 
     * @param theLinker
     *            {@link Linker} used to obtain {@link Binding}s.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(
        final Linker theLinker
        )
    {
        // Initialize field bindings
        this.mUserService =
            (Binding<UserServiceImpl>)theLinker.requestBinding("de.ixletec.stellenmarkt.services.impl.UserServiceImpl", DevelopmentFragment.class, this.getClass().getClassLoader());
        // attach must run before get or injectMembers, since these bindings stay null until then.
        this.mDevelopmentSettingsDAO =
            (Binding<DevelopmentSettingsDAO>)theLinker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO", DevelopmentFragment.class, this.getClass().getClassLoader());
        this.mCitySettingsDAO =
            (Binding<CitySettingsDAO>)theLinker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO", DevelopmentFragment.class, this.getClass().getClassLoader());

        // Initialize supertype bindings
        this.supertype =
            (Binding<StellenmarktFragment>)theLinker.requestBinding("members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment", DevelopmentFragment.class, this.getClass().getClassLoader(), false, true);

    }

    /**
     * Returns a fully initialized instance of {@link DevelopmentFragment}
     *
     * @return fully initialized {@link DevelopmentFragment} instance
     */
    @Override
    public DevelopmentFragment get()
    {
        // Uses the no-argument constructor, so the result has no arguments bundle and no title.
        final DevelopmentFragment aResult =
            new DevelopmentFragment();
        this.injectMembers(aResult);
        return aResult;
    }

    /**
     * Injects members of the given {@link DevelopmentFragment} instance.
     *
     * @param theInstance
     *            where to inject
     */
    @Override
    public void injectMembers(
        final DevelopmentFragment theInstance
        )
    {
        // Inject fields
        theInstance.mUserService =
            this.mUserService.get();
        // Own fields are filled first, then those declared in StellenmarktFragment.
        theInstance.mDevelopmentSettingsDAO =
            this.mDevelopmentSettingsDAO.get();
        theInstance.mCitySettingsDAO =
            this.mCitySettingsDAO.get();

        // Inject in supertype
        this.supertype.injectMembers(theInstance);

    }

}
