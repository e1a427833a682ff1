/*
 * Lets the user turn a chosen remedy into a daily reminder. onCreate reads the disease, remedy and
 * description from the launching intent and shows them with the current time. The time field opens
 * a 24-hour TimePickerDialog, whose listener updates m_hour, m_minute and the shown text. Saving
 * schedules an alarm through MAlarmManager at that hour and minute, stores the alarm id and note
 * in a Data_MyRemediesRecord written through DBhelper and appended to Data.hRMyRemdies, then
 * closes the activity. Analytics tracking starts in onStart and stops in onStop.
 */
package com.pelmebex.homeremedies;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.pelmebex.alarmutil.MAlarmManager;
import com.pelmebex.data.Data;
import com.pelmebex.data.Data_MyRemediesRecord;
import com.pelmebex.util.DBhelper;
import com.pelmebex.util.MyEditText;

import java.util.Calendar;
import java.util.Locale;

public class AddMyRemedy extends Activity
{
	private Context m_context=null;
	private Calendar m_cal;
	private TextView m_diseaseTitleText;
	private TextView m_remedyTitleText;
	private TextView m_timeText;
	private String m_diseaseName;
	private String m_remedyName;
	private String m_description;
	private MyEditText m_note;
	private Button m_btnSave;
	/**
	 * Replaced by the current clock time in onCreate before any listener can read it.
	 */
	private int m_hour=25;
	private int m_minute=100;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		m_context=this;
		setContentView(R.layout.activity_add_my_remedy);
		m_diseaseTitleText=(TextView)findViewById(R.id.pivottitle);
		m_remedyTitleText=(TextView)findViewById(R.id.AddmyremedyTitle);
		m_timeText=(TextView)findViewById(R.id.remedyremindertime);
		m_note=(MyEditText)findViewById(R.id.myremedynote);
		m_btnSave=(Button)findViewById(R.id.savemyremedy);
		m_diseaseName=getIntent().getStringExtra("DISEASENAME");
		m_remedyName=getIntent().getStringExtra("REMEDYNAME");
		m_description=getIntent().getStringExtra("REMEDYDESCRIPTION");
		// The intent must carry DISEASENAME and REMEDYNAME, because both are case-converted here
		// with no null check.
		m_diseaseTitleText.setText(m_diseaseName.toUpperCase(Locale.ENGLISH));
		m_remedyTitleText.setText(m_remedyName.toLowerCase(Locale.ENGLISH));
		m_cal=Calendar.getInstance();
		// If the user never opens the dialog, the picker and the saved alarm use the current hour
		// and minute.
		m_hour =m_cal.getTime().getHours();
		m_minute=m_cal.getTime().getMinutes();
		// Zero-padded as the dialog writes it, so 9:05 shows as "09 : 05".
		m_timeText.setText(String.format(Locale.ENGLISH, "%02d : %02d", m_hour, m_minute));
		m_timeText.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				TimePickerDialog timePickerDialog=new TimePickerDialog(m_context, timelistner, m_hour, m_minute, true);
				timePickerDialog.show();
			}
		});
		m_note.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				m_note.setCursorVisible(true);
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(m_note, 0);
			}
		});	
		m_note.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// A null event means the action came from the soft keyboard's action button, not a
				// key; in either case the keyboard is hidden and the cursor dropped so the note
				// reads as finished.
				if (event == null || event.getAction() == KeyEvent.ACTION_DOWN ||
					    event.getAction() < 7)
				       {
					     InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					     imm.hideSoftInputFromWindow(m_note.getWindowToken(), 0); 
					     m_note.setCursorVisible(false);
					     handled = true;
				       }
					return handled;
			}
		});
		
		m_btnSave.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v){
			DBhelper dbHelp=new DBhelper(m_context);											
			dbHelp.open();
			Data_MyRemediesRecord l_record=new Data_MyRemediesRecord();
			Calendar cst=Calendar.getInstance(); 						
			MAlarmManager manager=MAlarmManager.get(m_context);
			// The alarm label is the upper-cased disease name, a newline, then the description;
			// the returned id is narrowed to int and kept so the record can refer to its alarm.
			l_record.alarmId=(int) manager.addAlarm(m_hour, m_minute, 0, cst, 1, m_diseaseName.toUpperCase()+"\n"+m_description, true);
			// The stored time is the displayed "HH : MM" text, not the numeric hour and minute
			// fields.
			l_record.alarmTime=m_timeText.getText().toString();
			l_record.noteText=m_note.getText().toString();
			l_record.diseaseName=m_diseaseName;
			l_record.remedyName=m_remedyName;
			l_record.description=m_description;
			// Both the database insert and the in-memory append happen, so Data.hRMyRemdies stays
			// in step with the table without a reload.
			dbHelp.insertMyRemedies(l_record);
			dbHelp.close();
			Data.hRMyRemdies.add(l_record);
			Toast.makeText(m_context, "Daily reminder added sucessfully", Toast.LENGTH_LONG).show();
			finish();
			}
		});		
	}
	
	private TimePickerDialog.OnTimeSetListener timelistner = new TimePickerDialog.OnTimeSetListener() 
	{
		
		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minute)
		{
			m_hour=hourOfDay;
			m_minute=minute;
			// Pads single digits by hand, so hour 7 and minute 5 give "07 : 05", matching the
			// format used in onCreate.
			String alarmTimeText=(m_hour>9?Integer.toString(m_hour):"0"+Integer.toString(m_hour))+" : "+(m_minute>9?Integer.toString(m_minute):"0"+Integer.toString(m_minute));
			m_timeText.setText(alarmTimeText);
		}
	};
	
	@Override
	public void onStart() 
	{
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() 
	{
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
