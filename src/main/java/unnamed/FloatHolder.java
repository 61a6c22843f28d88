package unnamed;

/**
 * A simple class to wrap a primitive float type
 */
public final class FloatHolder
{
    /**
     * Mutable, so a float can be changed in place; it defaults to 0.0f.
     */
    private float value;
    public FloatHolder()
    {
        value = 0.0f;
    }

    public FloatHolder(float value)
    {
        setValue(value);
    }

    public float getValue()
    {
        return value;
    }

    public void setValue(float value)
    {
        this.value = value;
    }
}
