/*
 * Holds one alarm's settings: id, hour, minute, interval, message, enabled flag, and three
 * optional times for start, end and next firing. Plain getters and setters keep this state, and
 * the long overloads wrap epoch milliseconds in a Calendar of the default time zone. writeToParcel
 * and the Parcel constructor, reached through CREATOR, flatten and rebuild an alarm, so they must
 * handle the fields in exactly the same order.
 */
package com.pelmebex.alarmutil;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class Alarm implements Parcelable 
{
	private long m_alarmId;
	private int m_hour;
	private int m_minute;
	private int m_interval; 
	private String m_message;
	private boolean m_enabled;
	
	/**
	 * The three times stay null until set; the getters return the stored Calendar objects
	 * themselves, so a caller that changes one changes the alarm.
	 */
	private Calendar m_sttime;
	private Calendar m_endtime;
    private Calendar m_nextTime;
	
	/**
	 * The message stays null and enabled stays false here.
	 */
	public Alarm() 
	{
		m_hour = 0;
		m_minute = 0;
		m_interval = 0;
		m_alarmId = 0;
	}

	public long getId() 
	{
		return m_alarmId;
	}

	public void setId(long id) 
	{
		m_alarmId = id;
	}

	public int getHour() 
	{
		return m_hour;
	}

	public void setHour(int hour) 
	{
		m_hour = hour;
	}

	public int getMinute() 
	{
		return m_minute;
	}

	public void setMinute(int minute) 
	{
		m_minute = minute;
	}

	public int getInterval() 
	{
		return m_interval;
	}

	public void setInterval(int interval) 
	{
		m_interval = interval;
	}
	
	public Calendar getSttime() 
	{
		return m_sttime;
	}

	public void setStarttime(Calendar sttime) 
	{
		m_sttime = sttime;
	}
	
	public void setStarttime(long milliseconds) {
		Calendar c = Calendar.getInstance();
        c.setTimeInMillis(milliseconds);
        m_sttime = c;
    }
	
	public Calendar getEndtime() 
	{
		return m_endtime;
	}

	public void setEndtime(long milliseconds) 
	{
		Calendar c = Calendar.getInstance();
        c.setTimeInMillis(milliseconds);
        m_endtime = c;
        
	}

	public String getMessage() 
	{
		return m_message;
	}

	public void setMessage(String message) 
	{
		m_message = message;
	}
	
	public boolean isEnabled() 
	{
		return m_enabled;
	}

	public void setEnabled(boolean enabled) 
	{
		m_enabled = enabled;
	}
	
	/**
     * @return The next alarm time for the current alarm.
     */
    public Calendar getNextTime() 
    {
        return m_nextTime;
    }

    /**
     * @param nextTime The specific next time to be set
     */
    public void setNextTime(Calendar nextTime) 
    {
        m_nextTime = nextTime;
    }

    /**
     * @param milliseconds The next time as the number of milliseconds since January 1, 1970 in UTC.
     */
    public void setNextTime(long milliseconds) 
    {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(milliseconds);
        m_nextTime = c;
    }

	

	/**
	 * Required by Parcelable; receivers rebuild an alarm through it from marshalled bytes.
	 */
	public static final Parcelable.Creator<Alarm> CREATOR = new Parcelable.Creator<Alarm>() 
	{
		public Alarm createFromParcel(Parcel in) 
		{
		    return new Alarm(in);
		}
		public Alarm[] newArray(int size) 
		{
		    return new Alarm[size];
		}
	};

	/**
	 * Reads in the order writeToParcel writes (id, hour, minute, interval, start, end, next,
	 * message, enabled); a change to either order must be made to the other.
	 */
	public Alarm(Parcel in) 
	{
		m_alarmId = in.readLong();
		m_hour = in.readInt();
		m_minute = in.readInt();
		m_interval = in.readInt();

		// A time written as 0 comes back as a Calendar at 0 milliseconds, not as null.
		setStarttime(in.readLong());

		setEndtime(in.readLong());
		
		setNextTime(in.readLong());

		setMessage(in.readString());

		// The flag travels as an int: 1 for true, 0 for false.
		setEnabled(in.readInt() != 0);
	}

	@Override
	public int describeContents() 
	{
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		dest.writeLong(m_alarmId);
		dest.writeInt(m_hour);
		dest.writeInt(m_minute);
		dest.writeInt(m_interval);
		
		// Null times are written as 0 so that every parcel holds the same number of fields.
		if (m_sttime == null)
            dest.writeLong(0);
        else
            dest.writeLong(m_sttime.getTimeInMillis());
		
		if (m_endtime == null)
            dest.writeLong(0);
        else
            dest.writeLong(m_endtime.getTimeInMillis());
		
		if (m_nextTime == null)
            dest.writeLong(0);
        else
            dest.writeLong(m_nextTime.getTimeInMillis());
		
		dest.writeString(m_message);
		dest.writeInt(m_enabled ? 1 : 0);
	}
};
